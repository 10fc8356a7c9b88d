package com.facebook.pages.promotion.protocol;

import android.os.Parcelable;

/**
 * The GraphQL fragment that FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostFragmentModel and FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel implements.
 */
public interface FetchPagePostPromotionInfoGraphQlFragmentInterfaces$AdAccountsForBoostedPostFragment extends Parcelable {
}

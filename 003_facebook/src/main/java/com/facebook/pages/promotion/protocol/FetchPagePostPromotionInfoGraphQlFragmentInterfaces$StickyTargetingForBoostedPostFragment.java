package com.facebook.pages.promotion.protocol;

import android.os.Parcelable;

/**
 * The GraphQL fragment that FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel and FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel implements.
 */
public interface FetchPagePostPromotionInfoGraphQlFragmentInterfaces$StickyTargetingForBoostedPostFragment extends Parcelable {

}

package com.facebook.pages.promotion.protocol;

import android.os.Parcelable;

/**
 * The GraphQL fragment that FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel implements.
 */
public interface FetchPagePostPromotionInfoGraphQlFragmentInterfaces$BoostedPostAdminInfoFragment$AdminInfo extends Parcelable {
}

package com.facebook.pages.promotion.protocol;

import android.os.Parcelable;

/**
 * The GraphQL fragment that FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel implements.
 */
public interface FetchPagePostPromotionInfoGraphQlFragmentInterfaces$BoostedPostAdminInfoFragment extends Parcelable {
}

package com.facebook.pages.promotion.protocol;

import android.os.Parcelable;

/**
 * The GraphQL fragment that FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel$PostBudgetRecommendationsModel implements.
 */
public interface FetchPagePostPromotionInfoGraphQlFragmentInterfaces$PromotionPagePostInfoBudgetRecommendationFragment extends Parcelable {
}

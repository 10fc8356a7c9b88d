/*
 * Mutable holder for a recommendations model: count is a plain int that starts at zero and is not
 * derived from edges, so the two can disagree if set separately.
 */
package com.facebook.pages.promotion.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel$PostBudgetRecommendationsModel is made from.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel$PostBudgetRecommendationsModel$Builder {
    public int count;
    public ImmutableList<FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel> edges;
}

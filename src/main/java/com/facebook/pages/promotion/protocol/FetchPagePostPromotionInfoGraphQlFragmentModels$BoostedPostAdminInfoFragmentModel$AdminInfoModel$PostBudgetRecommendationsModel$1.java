/*
 * Guava Function that maps a fragment edge model to the general GraphQLBudgetRecommendationsEdge
 * by delegating to the edge's own conversion.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.graphql.model.GraphQLBudgetRecommendationsEdge;
import com.google.common.base.Function;

/**
 * Turns each edge of FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel$PostBudgetRecommendationsModel into the general edge model, for toBudgetRecommendationsConnection.
 */
class FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel$PostBudgetRecommendationsModel$1 implements Function<FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel, GraphQLBudgetRecommendationsEdge> {
    final FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel$PostBudgetRecommendationsModel model;

    /**
     * The model is given at construction and stored as is.
     */
    FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel$PostBudgetRecommendationsModel$1(FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel$PostBudgetRecommendationsModel model) {
        this.model = model;
    }

    /**
     * Called once per element by whatever applies this Function; it keeps no per-call state.
     */
    @Override
    public GraphQLBudgetRecommendationsEdge apply(FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel edge) {
        // A null edge yields null instead of a NullPointerException, so null entries in the source
        // pass through unchanged in position; every other edge does its own conversion.
        return edge == null ? null : edge.toBudgetRecommendationsEdge();
    }
}

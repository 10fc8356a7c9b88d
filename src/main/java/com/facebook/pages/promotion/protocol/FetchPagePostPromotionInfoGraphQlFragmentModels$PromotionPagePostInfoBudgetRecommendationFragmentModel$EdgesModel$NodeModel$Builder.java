/*
 * Values that the NodeModel builder constructor copies field by field. A fresh builder leaves
 * budget and reachInterval null, which is exactly what the NodeModel no-argument constructor
 * produces.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.graphql.model.GraphQLInterval;

/**
 * The field values that a new FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel is made from.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel$Builder {
    public FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel$BudgetModel budget;
    public GraphQLInterval reachInterval;
}

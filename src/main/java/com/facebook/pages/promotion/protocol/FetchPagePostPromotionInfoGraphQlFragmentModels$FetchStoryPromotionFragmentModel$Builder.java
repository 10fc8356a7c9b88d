/*
 * Mutable holder for the three parts of a promoted story: its feedback model, the general
 * GraphQLStoryInsights model and its promotion info, each null until assigned.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.graphql.model.GraphQLStoryInsights;

/**
 * The field values that a new FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel is made from.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$Builder {
    public FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel feedback;
    public GraphQLStoryInsights insights;
    public FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel promotionInfo;
}

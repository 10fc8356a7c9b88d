package com.facebook.pages.promotion.protocol;

/**
 * The field values that a new FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel is made from.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$Builder {
    public FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel feedback;
    public FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$InsightsModel insights;
    public FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel promotionInfo;
}

/*
 * Carries the single text value of a rejection reason in a public field. It stays null until
 * assigned, and nothing here checks it.
 */
package com.facebook.pages.promotion.protocol;

/**
 * The field values that a new FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel$RejectionReasonModel is made from.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$PromotionInfoModel$RejectionReasonModel$Builder {
    public String text;
}

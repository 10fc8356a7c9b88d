/*
 * Mutable holder for the one nested connection a new fragment model is made from; the field stays
 * null until assigned.
 */
package com.facebook.pages.promotion.protocol;

/**
 * The field values that a new FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostFragmentModel is made from.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostFragmentModel$Builder {
    public FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel adAccountsForBoostedPost;
}

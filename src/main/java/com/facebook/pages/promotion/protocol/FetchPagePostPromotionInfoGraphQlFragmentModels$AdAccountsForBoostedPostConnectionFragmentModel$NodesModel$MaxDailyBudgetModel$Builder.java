/*
 * Mutable holder for the maximum daily budget's three fields; both integers start at zero and
 * currency at null until assigned.
 */
package com.facebook.pages.promotion.protocol;

/**
 * The field values that a new FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$MaxDailyBudgetModel is made from.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$MaxDailyBudgetModel$Builder {
    public int amountWithOffset;
    public String currency;
    public int offset;
}

/*
 * Mutable holder for one ad account node's field values; the strings and the two nested models
 * start null and hasFundingSource starts false until assigned.
 */
package com.facebook.pages.promotion.protocol;

/**
 * The field values that a new FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel is made from.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$Builder {
    public String accountInfo;
    /**
     * Holds a reference to the nested model as given, without copying it.
     */
    public FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$AdsCurrencyModel adsCurrency;
    public boolean hasFundingSource;
    public String legacyAccountId;
    public FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$MaxDailyBudgetModel maxDailyBudget;
    public String paymentInfo;
}

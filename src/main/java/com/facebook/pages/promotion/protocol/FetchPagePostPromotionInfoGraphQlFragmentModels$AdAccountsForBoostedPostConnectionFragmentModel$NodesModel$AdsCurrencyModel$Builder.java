/*
 * Mutable holder for one currency value's four fields; the numbers start at zero and currency at
 * null until a caller assigns them.
 */
package com.facebook.pages.promotion.protocol;

/**
 * The field values that a new FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$AdsCurrencyModel is made from.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel$AdsCurrencyModel$Builder {
    public double amount;
    public int amountWithOffset;
    public String currency;
    public int offset;
}

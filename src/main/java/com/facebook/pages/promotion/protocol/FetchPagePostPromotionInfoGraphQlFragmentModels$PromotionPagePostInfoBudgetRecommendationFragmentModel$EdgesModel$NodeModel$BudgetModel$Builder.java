/*
 * Public fields for a recommended budget. amount starts at 0.0 and currency at null until
 * assigned, and nothing here checks either.
 */
package com.facebook.pages.promotion.protocol;

/**
 * The field values that a new FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel$BudgetModel is made from.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel$BudgetModel$Builder {
    public double amount;
    public String currency;
}

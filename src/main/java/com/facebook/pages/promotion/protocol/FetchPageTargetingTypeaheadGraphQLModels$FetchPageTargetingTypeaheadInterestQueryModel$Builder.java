/*
 * Holds the ads targeting value that a new interest query model is made from.
 */
package com.facebook.pages.promotion.protocol;

/**
 * The field values that a new FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel is made from.
 */
public class FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$Builder {
    /**
     * This field is public and assigned directly, and it is null until set.
     */
    public FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel adsTargeting;
}

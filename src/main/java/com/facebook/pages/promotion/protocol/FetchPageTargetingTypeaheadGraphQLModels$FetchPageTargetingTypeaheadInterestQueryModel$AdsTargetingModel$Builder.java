/*
 * Holds the single value, interests, that a new ads targeting model is made from.
 */
package com.facebook.pages.promotion.protocol;

/**
 * The field values that a new FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel is made from.
 */
public class FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$Builder {
    /**
     * This field is public and set directly, and it stays null until assigned.
     */
    public FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel interests;
}

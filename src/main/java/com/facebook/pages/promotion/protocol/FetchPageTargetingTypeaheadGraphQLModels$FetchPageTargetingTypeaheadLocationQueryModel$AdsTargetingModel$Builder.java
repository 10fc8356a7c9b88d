/*
 * Holds the single value, locations, that a new location ads targeting model is made from.
 */
package com.facebook.pages.promotion.protocol;

/**
 * The field values that a new FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel is made from.
 */
public class FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$Builder {
    /**
     * This field is public and set directly, and it stays null until assigned.
     */
    public FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel locations;
}

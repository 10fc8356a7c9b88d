/*
 * Holds the one value a location query model is made from; it is a public field, assigned
 * directly, and null until then.
 */
package com.facebook.pages.promotion.protocol;

/**
 * The field values that a new FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel is made from.
 */
public class FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$Builder {
    public FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel adsTargeting;
}

/*
 * Holds the single value a new search query model is built from.
 */
package com.facebook.identitygrowth.protocol;

/**
 * The field values that a new ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel is made from.
 */
public class ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel$Builder {
    /**
     * Public and mutable; it is null until assigned, and the builder performs no checks.
     */
    public ProfileInfoTypeaheadSearchGraphQLModels$ProfileInfoTypeaheadSearchQueryModel$EligibleHubsModel eligibleHubs;
}

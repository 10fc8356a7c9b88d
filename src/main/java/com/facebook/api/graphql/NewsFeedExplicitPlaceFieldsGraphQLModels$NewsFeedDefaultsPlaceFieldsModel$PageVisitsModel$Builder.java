/*
 * Holds the visit count for a new PageVisitsModel; it stays 0 unless set.
 */
package com.facebook.api.graphql;

/**
 * The field values that a new NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$PageVisitsModel is made from.
 */
public class NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$PageVisitsModel$Builder {
    public int count;
}

/*
 * Holds the viewer's visit count for a new ViewerVisitsModel, 0 when never set.
 */
package com.facebook.api.graphql;

/**
 * The field values that a new NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$ViewerVisitsModel is made from.
 */
public class NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$ViewerVisitsModel$Builder {
    public int count;
}

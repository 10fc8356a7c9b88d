/*
 * Holds a rating's int scale and double value for a new OverallStarRatingModel; both are zero when
 * unset.
 */
package com.facebook.api.graphql;

/**
 * The field values that a new NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$OverallStarRatingModel is made from.
 */
public class NewsFeedExplicitPlaceFieldsGraphQLModels$NewsFeedDefaultsPlaceFieldsModel$OverallStarRatingModel$Builder {
    public int scale;
    public double value;
}

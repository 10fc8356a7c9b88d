/*
 * Supplies the model class for the rating-filtered reviews query; the query constructor passes
 * getModelClass() to its superclass as the type that responses map to.
 */
package com.facebook.reviews.util.protocol.graphql;

public class FetchReviewsListFilteredByRatingGraphQLModels {
    public static Class<FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel> getModelClass() {
        return FetchReviewsListFilteredByRatingGraphQLModels$ReviewsListDataFilteredByRatingModel.class;
    }
}

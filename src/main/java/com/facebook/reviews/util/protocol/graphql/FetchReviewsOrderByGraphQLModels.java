/*
 * Supplies the class object that the ordered reviews query passes to its superclass as the type to
 * build.
 */
package com.facebook.reviews.util.protocol.graphql;

/**
 * Holder giving the ordered reviews query its concrete result class.
 */
public class FetchReviewsOrderByGraphQLModels {
    public static Class<FetchReviewsOrderByGraphQLModels$ReviewsListDataOrderByModel> getModelClass() {
        return FetchReviewsOrderByGraphQLModels$ReviewsListDataOrderByModel.class;
    }
}

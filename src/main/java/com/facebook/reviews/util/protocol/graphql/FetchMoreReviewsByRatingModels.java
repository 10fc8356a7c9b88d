/*
 * Gives the query string the class that results of the by-rating query are parsed into.
 */
package com.facebook.reviews.util.protocol.graphql;

public class FetchMoreReviewsByRatingModels {
  public static Class<FetchMoreReviewsByRatingModels$ReviewsByRatingModel> getModelClass() {
    return FetchMoreReviewsByRatingModels$ReviewsByRatingModel.class;
  }
}

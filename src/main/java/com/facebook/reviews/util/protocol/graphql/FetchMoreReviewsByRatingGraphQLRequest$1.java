/*
 * Turns a finished result of the by-rating query into just the page's recommendations, so the
 * request class can hand callers reviews instead of the whole result wrapper. It is built with the
 * request it belongs to and is applied by Futures.transform once the executor's future succeeds.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces;
import com.google.common.base.Function;

import javax.annotation.Nullable;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageReviews;

class FetchMoreReviewsByRatingGraphQLRequest$1 implements Function<GraphQLResult<FetchMoreReviewsByRatingModels$ReviewsByRatingModel>, PageReviewsFragmentsInterfaces$PageReviews> {
  final FetchMoreReviewsByRatingGraphQLRequest request;

  FetchMoreReviewsByRatingGraphQLRequest$1(FetchMoreReviewsByRatingGraphQLRequest request) {
    this.request = request;
  }

  @Override
  public PageReviewsFragmentsInterfaces$PageReviews apply(GraphQLResult<FetchMoreReviewsByRatingModels$ReviewsByRatingModel> result) {
    return extractReviews(result);
  }

  @Nullable
  private static PageReviewsFragmentsInterfaces$PageReviews extractReviews(@Nullable GraphQLResult<FetchMoreReviewsByRatingModels$ReviewsByRatingModel> result) {
    // A null result, or a result without data, yields null instead of throwing, so callers of
    // fetchReviews must handle a null PageReviews.
    return (result == null || result.getData() == null) ? null : result.getData().getRecommendations();
  }
}

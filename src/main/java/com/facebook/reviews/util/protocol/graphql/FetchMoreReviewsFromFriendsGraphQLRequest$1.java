/*
 * Serves as the mapper that FetchMoreReviewsFromFriendsGraphQLRequest.fetchReviews hands to
 * Futures.transform, so apply runs on the default executor once the query future completes, and
 * its PageReviews, or null, becomes the value of the caller's future.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels;
import com.google.common.base.Function;

import javax.annotation.Nullable;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageReviews;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsModels$ReviewsFromFriendsModel;

/**
 * Unwraps a friends-reviews result into the friends' PageReviews connection.
 */
class FetchMoreReviewsFromFriendsGraphQLRequest$1 implements Function<GraphQLResult<PageReviewsFragmentsModels$ReviewsFromFriendsModel>, PageReviewsFragmentsInterfaces$PageReviews> {
  final FetchMoreReviewsFromFriendsGraphQLRequest request;

  FetchMoreReviewsFromFriendsGraphQLRequest$1(FetchMoreReviewsFromFriendsGraphQLRequest request) {
    this.request = request;
  }

  @Override
  public PageReviewsFragmentsInterfaces$PageReviews apply(GraphQLResult<PageReviewsFragmentsModels$ReviewsFromFriendsModel> result) {
    // Delegates straight to the static helper, so a null result reaches the null check there
    // instead of failing here.
    return extractReviews(result);
  }

  /**
   * Static and reads only its argument, so the mapping depends on nothing held by this function
   * object.
   */
  @Nullable
  private static PageReviewsFragmentsInterfaces$PageReviews extractReviews(@Nullable GraphQLResult<PageReviewsFragmentsModels$ReviewsFromFriendsModel> result) {
    // Missing result or data gives null instead of an exception, so callers must check for null.
    return (result == null || result.getData() == null) ? null : result.getData().getFriendsReviewsModel();
  }
}

/*
 * The failure method carries nothing, so the receiver learns only that the grouped load failed; on
 * success the whole grouped result comes as one model.
 */
package com.facebook.reviews.loader;

import com.facebook.reviews.util.protocol.graphql.FetchReviewsListFilteredByRatingGraphQLInterfaces$ReviewsListDataFilteredByRating;

/**
 * Receives the result of the first load grouped by star rating; exactly one of the two methods is
 * called for each load.
 */
public interface ReviewsListLoader$LoadReviewsListFilteredByRatingCallback {
  void onRatingFailed();

  void onRatingLoaded(FetchReviewsListFilteredByRatingGraphQLInterfaces$ReviewsListDataFilteredByRating reviewsListDataFilteredByRating);
}

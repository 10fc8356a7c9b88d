/*
 * onHelpfulnessFailed takes no argument, so the receiver learns that the load failed but not why.
 */
package com.facebook.reviews.loader;

import com.facebook.reviews.util.protocol.graphql.FetchReviewsOrderByGraphQLInterfaces$ReviewsListDataOrderBy;

/**
 * Receives the result of the first load of the most helpful reviews; exactly one of the two
 * methods is called for each load.
 */
public interface ReviewsListLoader$LoadReviewsFilteredByHelpfulnessCallback {
  void onHelpfulnessFailed();

  void onHelpfulnessLoaded(FetchReviewsOrderByGraphQLInterfaces$ReviewsListDataOrderBy reviewsListDataOrderBy);
}

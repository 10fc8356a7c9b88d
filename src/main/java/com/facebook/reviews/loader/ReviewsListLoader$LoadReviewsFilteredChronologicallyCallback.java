/*
 * ReviewsListLoader$3 calls onChronologicalLoaded with the fetched result, or
 * onChronologicalFailed, with no error details, if the fetch fails.
 */
package com.facebook.reviews.loader;

import com.facebook.reviews.util.protocol.graphql.FetchReviewsOrderByGraphQLInterfaces$ReviewsListDataOrderBy;

public interface ReviewsListLoader$LoadReviewsFilteredChronologicallyCallback {
  void onChronologicalFailed();

  void onChronologicalLoaded(FetchReviewsOrderByGraphQLInterfaces$ReviewsListDataOrderBy reviewsListDataOrderBy);
}

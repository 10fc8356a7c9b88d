/*
 * ReviewsListLoader$4 calls onMoreReviewsLoaded with the fetched page on success, and
 * onMoreReviewsFailed, with no error details, on failure.
 */
package com.facebook.reviews.loader;

import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageReviews;

public interface ReviewsListLoader$LoadMoreReviewsCallback {
  void onMoreReviewsFailed();

  void onMoreReviewsLoaded(PageReviewsFragmentsInterfaces$PageReviews pageReviews);
}

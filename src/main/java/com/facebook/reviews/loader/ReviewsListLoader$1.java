/*
 * Receives the outcome of the first rating-filtered load started by
 * ReviewsListLoader.loadFilteredByRating. On success it ends the "filtered_by_rating" first-load
 * timing in the loader's sequence logger and then passes the data to the caller's callback. On
 * failure it aborts that timing and then signals the callback.
 */
package com.facebook.reviews.loader;

import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.reviews.util.protocol.graphql.FetchReviewsListFilteredByRatingGraphQLInterfaces$ReviewsListDataFilteredByRating;

class ReviewsListLoader$1 extends AbstractDisposableFutureCallback<FetchReviewsListFilteredByRatingGraphQLInterfaces$ReviewsListDataFilteredByRating> {
    final ReviewsListLoader loader;
    final ReviewsListLoader$LoadReviewsListFilteredByRatingCallback callback;


    ReviewsListLoader$1(ReviewsListLoader loader, ReviewsListLoader$LoadReviewsListFilteredByRatingCallback loadReviewsListFilteredByRatingCallback) {
      this.loader = loader;
      this.callback = loadReviewsListFilteredByRatingCallback;
    }

    protected final void handleSuccess(FetchReviewsListFilteredByRatingGraphQLInterfaces$ReviewsListDataFilteredByRating reviewsListDataFilteredByRating) {
      onRatingLoaded(reviewsListDataFilteredByRating);
    }

    private void onRatingLoaded(FetchReviewsListFilteredByRatingGraphQLInterfaces$ReviewsListDataFilteredByRating reviewsListDataFilteredByRating) {
      // The timing is ended before the callback runs, so work done in the callback is not counted.
      this.loader.sequenceLogger.endFirstLoad("filtered_by_rating");
      this.callback.onRatingLoaded(reviewsListDataFilteredByRating);
    }

    protected final void handleFailure(Throwable throwable) {
      // The Throwable is dropped; the callback learns only that the load failed.
      this.loader.sequenceLogger.abortFirstLoad("filtered_by_rating");
      this.callback.onRatingFailed();
    }
}

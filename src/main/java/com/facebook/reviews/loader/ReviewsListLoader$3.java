/*
 * Receives the outcome of the first chronological load started by
 * ReviewsListLoader.loadFilteredChronologically. It ends or aborts the "filtered_chrono"
 * first-load timing in the loader's sequence logger, and only then notifies the caller's callback.
 */
package com.facebook.reviews.loader;

import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.reviews.util.protocol.graphql.FetchReviewsOrderByGraphQLInterfaces$ReviewsListDataOrderBy;

class ReviewsListLoader$3 extends AbstractDisposableFutureCallback<FetchReviewsOrderByGraphQLInterfaces$ReviewsListDataOrderBy> {
    final ReviewsListLoader loader;
    final ReviewsListLoader$LoadReviewsFilteredChronologicallyCallback callback;


    ReviewsListLoader$3(ReviewsListLoader loader, ReviewsListLoader$LoadReviewsFilteredChronologicallyCallback loadReviewsFilteredChronologicallyCallback) {
      this.loader = loader;
      this.callback = loadReviewsFilteredChronologicallyCallback;
    }

    protected final void handleSuccess(FetchReviewsOrderByGraphQLInterfaces$ReviewsListDataOrderBy reviewsListDataOrderBy) {
      onChronologicalLoaded(reviewsListDataOrderBy);
    }

    private void onChronologicalLoaded(FetchReviewsOrderByGraphQLInterfaces$ReviewsListDataOrderBy reviewsListDataOrderBy) {
      // Ending the timing first keeps the callback's own work out of the measured span.
      this.loader.sequenceLogger.endFirstLoad("filtered_chrono");
      this.callback.onChronologicalLoaded(reviewsListDataOrderBy);
    }

    protected final void handleFailure(Throwable throwable) {
      // The Throwable is dropped; the callback learns only that the load failed.
      this.loader.sequenceLogger.abortFirstLoad("filtered_chrono");
      this.callback.onChronologicalFailed();
    }
}

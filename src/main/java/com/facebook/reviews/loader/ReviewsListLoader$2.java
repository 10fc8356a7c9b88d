/*
 * Receives the outcome of the first helpfulness-ordered load started by
 * ReviewsListLoader.loadFilteredByHelpfulness. It ends or aborts the "filtered_by_helpfulness"
 * first-load timing in the loader's sequence logger before it notifies the caller's callback.
 */
package com.facebook.reviews.loader;

import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.reviews.util.protocol.graphql.FetchReviewsOrderByGraphQLInterfaces$ReviewsListDataOrderBy;

class ReviewsListLoader$2 extends AbstractDisposableFutureCallback<FetchReviewsOrderByGraphQLInterfaces$ReviewsListDataOrderBy> {
    final ReviewsListLoader loader;
    final ReviewsListLoader$LoadReviewsFilteredByHelpfulnessCallback callback;


    ReviewsListLoader$2(ReviewsListLoader loader, ReviewsListLoader$LoadReviewsFilteredByHelpfulnessCallback loadReviewsFilteredByHelpfulnessCallback) {
      this.loader = loader;
      this.callback = loadReviewsFilteredByHelpfulnessCallback;
    }

    protected final void handleSuccess(FetchReviewsOrderByGraphQLInterfaces$ReviewsListDataOrderBy reviewsListDataOrderBy) {
      onHelpfulnessLoaded(reviewsListDataOrderBy);
    }

    private void onHelpfulnessLoaded(FetchReviewsOrderByGraphQLInterfaces$ReviewsListDataOrderBy reviewsListDataOrderBy) {
      // Ending the timing first keeps the callback's own work out of the measured span.
      this.loader.sequenceLogger.endFirstLoad("filtered_by_helpfulness");
      this.callback.onHelpfulnessLoaded(reviewsListDataOrderBy);
    }

    protected final void handleFailure(Throwable throwable) {
      // Only the fact of failure reaches the callback; the Throwable is not passed on.
      this.loader.sequenceLogger.abortFirstLoad("filtered_by_helpfulness");
      this.callback.onHelpfulnessFailed();
    }
}

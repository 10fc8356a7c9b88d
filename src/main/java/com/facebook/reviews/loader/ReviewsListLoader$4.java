/*
 * Receives the result of one load-more request started through ReviewsListLoader.fetchMoreReviews.
 * Unlike the first-load callbacks, it notifies the caller's callback first and then ends or aborts
 * the load-more timing, so the timed span includes the callback's work.
 */
package com.facebook.reviews.loader;

import com.facebook.common.futures.AbstractDisposableFutureCallback;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces;
import com.facebook.reviews.protocol.graphql.PageReviewsFragmentsInterfaces$PageReviews;

class ReviewsListLoader$4 extends AbstractDisposableFutureCallback<PageReviewsFragmentsInterfaces$PageReviews> {
    final ReviewsListLoader loader;
    final ReviewsListLoader$LoadMoreReviewsCallback callback;
    /**
     * The same string serves as the task key and the sequence key, so the end or abort here
     * matches the startLoadMore call made with it.
     */
    final String key;

    ReviewsListLoader$4(ReviewsListLoader loader, ReviewsListLoader$LoadMoreReviewsCallback loadMoreReviewsCallback, String key) {
      this.loader = loader;
      this.callback = loadMoreReviewsCallback;
      this.key = key;
    }

    protected final void handleSuccess(PageReviewsFragmentsInterfaces$PageReviews pageReviews) {
      onMoreReviewsLoaded(pageReviews);
    }

    private void onMoreReviewsLoaded(PageReviewsFragmentsInterfaces$PageReviews pageReviews) {
      this.callback.onMoreReviewsLoaded(pageReviews);
      this.loader.sequenceLogger.endLoadMore(this.key);
    }

    protected final void handleFailure(Throwable throwable) {
      this.callback.onMoreReviewsFailed();
      this.loader.sequenceLogger.abortLoadMore(this.key);
    }
}

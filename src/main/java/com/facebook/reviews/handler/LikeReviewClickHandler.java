/*
 * Optimistically flips a review's like. handleClick builds feedback with the viewer's like toggled
 * and gives the listener a review carrying it. It then sends the like through the UFI futures
 * generator, keyed by the legacy post id. The original review stays captured in the callback so
 * that a failure can restore it. Success does nothing further, because the listener already shows
 * the new state.
 */
package com.facebook.reviews.handler;

import com.facebook.api.feed.mutators.FeedbackMutator;
import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces$ReviewWithFeedback;
import com.facebook.reviews.util.ReviewWithFeedbackMutator;
import com.facebook.ufiservices.futures.UFIFuturesGenerator;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Toggles the viewer's like on a review's feedback: the listener gets the toggled review at once,
 * the like is then sent to the server, and if that fails the listener gets the original review
 * back. Made per row by {@link LikeReviewClickHandlerProvider}.
 */
public class LikeReviewClickHandler {
  /**
   * The per-row listener supplied by the provider; every click on this handler reports to it.
   */
  private final LikeReviewClickHandler$ReviewLikeUpdateListener listener;
  private final FeedbackMutator feedbackMutator;
  private final UFIFuturesGenerator ufiFuturesGenerator;
  private final AndroidThreadUtil threadUtil;

  LikeReviewClickHandler(
      LikeReviewClickHandler$ReviewLikeUpdateListener listener,
      FeedbackMutator feedbackMutator,
      UFIFuturesGenerator ufiFuturesGenerator,
      AndroidThreadUtil threadUtil) {
    this.listener = listener;
    this.feedbackMutator = feedbackMutator;
    this.ufiFuturesGenerator = ufiFuturesGenerator;
    this.threadUtil = threadUtil;
  }

  /** A review without feedback (or feedback without a post id) cannot be liked: nothing happens. */
  public final void handleClick(final ReviewFragmentsInterfaces$ReviewWithFeedback review) {
    if (review == null || review.getFeedback() == null
        || review.getFeedback().getGraphQLFeedback() == null) {
      return;
    }
    GraphQLFeedback feedback = review.getFeedback().getGraphQLFeedback();
    String legacyApiPostId = feedback.getLegacyApiPostId();
    // The server call needs this id, so without it nothing changes, not even the local state.
    if (legacyApiPostId == null) {
      return;
    }
    // The new state is the opposite of the current one, and that same value is both shown and
    // sent.
    boolean liked = !review.getFeedback().isLikedByViewer();
    GraphQLFeedback updatedFeedback = feedbackMutator.setViewerLike(feedback, liked);
    listener.onUpdated(ReviewWithFeedbackMutator.withFeedback(review, updatedFeedback));

    ListenableFuture<OperationResult> future = ufiFuturesGenerator.setLike(
        legacyApiPostId, new FeedbackLoggingParams(null, "page_review", null), liked);
    threadUtil.addUiThreadCallback(future, new FutureCallback<OperationResult>() {
      @Override
      public void onSuccess(OperationResult result) {
      }

      @Override
      public void onFailure(Throwable throwable) {
        // Each click sends its own request, so after two quick clicks each failure restores the
        // review as it was at that click.
        listener.onUpdateFailed(review);
      }
    });
  }
}

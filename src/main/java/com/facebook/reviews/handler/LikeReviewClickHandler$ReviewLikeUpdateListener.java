/*
 * onUpdated is called synchronously during the click; onUpdateFailed is called later, from the
 * like request's UI-thread callback.
 */
package com.facebook.reviews.handler;

import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces$ReviewWithFeedback;

/**
 * Told the review to show after a like click: first the optimistically updated one, then, if the
 * server refuses the change, the review as it was before the click.
 */
public interface LikeReviewClickHandler$ReviewLikeUpdateListener {
  void onUpdated(ReviewFragmentsInterfaces$ReviewWithFeedback review);

  void onUpdateFailed(ReviewFragmentsInterfaces$ReviewWithFeedback review);
}

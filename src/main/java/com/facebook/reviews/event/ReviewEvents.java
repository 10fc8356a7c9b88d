package com.facebook.reviews.event;

import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces;

import javax.annotation.Nullable;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces$ReviewWithFeedback;

public class ReviewEvents {
  /** Creates a viewer review event that carries the given review */
  public static ReviewEvents$ViewerReviewEvent createViewerReviewEventWithFeedback(
      String viewerId,
      @Nullable ReviewFragmentsInterfaces$ReviewWithFeedback review_with_feedback) {
    // Event type 0 is routed to onViewerReviewWithFeedback. The review may be null.
    return new ReviewEvents$ViewerReviewEvent(0, viewerId, review_with_feedback);
  }

  /** Creates a viewer review event without a review */
  public static ReviewEvents$ViewerReviewEvent createViewerReviewEvent(
      String viewerId) {
    // Event type 1 is routed to onViewerEvent.
    return new ReviewEvents$ViewerReviewEvent(1, viewerId, null);
  }
}

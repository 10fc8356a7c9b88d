/*
 * Event posted on the review bus about a viewer's review; the subscriber routes it by eventType to
 * one of two callbacks.
 */
package com.facebook.reviews.event;

import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces;

import javax.annotation.Nullable;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces$ReviewWithFeedback;

public final class ReviewEvents$ViewerReviewEvent extends ReviewEvent {
  /** 0 for an event that carries a review, 1 for one without. */
  final int eventType;
  public final String viewerId;
  /**
   * Null when eventType is 1.
   */
  public final ReviewFragmentsInterfaces$ReviewWithFeedback review;

  /**
   * Package-private, so code outside the package builds events through the ReviewEvents factory
   * methods, which fix the pairing of type and review.
   */
  ReviewEvents$ViewerReviewEvent(final int eventType, final String viewerId, @Nullable final ReviewFragmentsInterfaces$ReviewWithFeedback review) {
    super();
    this.eventType = eventType;
    this.viewerId = viewerId;
    this.review = review;
  }
}

/*
 * Base for subscribers to viewer review events: onEvent casts the incoming event and routes it by
 * its event type to one of two abstract callbacks.
 */
package com.facebook.reviews.event;

import com.facebook.content.event.FbEvent;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces$ReviewWithFeedback;

/** Subscriber to the different viewer related events */
public abstract class ReviewEvents$ViewerReviewEventSubscriber extends ReviewEventSubscriber<ReviewEvents$ViewerReviewEvent> {
  public abstract void onViewerEvent(String viewerId);

  public abstract void onViewerReviewWithFeedback(String viewerId, ReviewFragmentsInterfaces$ReviewWithFeedback review);

  private void dispatchEvent(ReviewEvents$ViewerReviewEvent event) {
    // Type 0 comes from createViewerReviewEventWithFeedback, whose review may be null; type 1
    // comes from createViewerReviewEvent, which carries no review; any other type throws
    // IllegalArgumentException.
    switch(event.eventType) {
    case 0:
      this.onViewerReviewWithFeedback(event.viewerId, event.review);
      break;
    case 1:
      this.onViewerEvent(event.viewerId);
      break;
    default:
      throw new IllegalArgumentException("No event type matches: " + event.eventType);
    }

  }

  public final Class<ReviewEvents$ViewerReviewEvent> getEventClass() {
    return ReviewEvents$ViewerReviewEvent.class;
  }

  public final void onEvent(FbEvent event) {
    this.dispatchEvent((ReviewEvents$ViewerReviewEvent)event);
  }
}

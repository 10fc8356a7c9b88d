/*
 * Base for subscribers to ReviewFeedbackUpdatedEvent; it fixes the event class, and subclasses
 * supply the handling.
 */
package com.facebook.reviews.event;

public abstract class ReviewEvents$ReviewFeedbackUpdatedEventSubscriber extends ReviewEventSubscriber<ReviewEvents$ReviewFeedbackUpdatedEvent> {
  public final Class<ReviewEvents$ReviewFeedbackUpdatedEvent> getEventClass() {
    return ReviewEvents$ReviewFeedbackUpdatedEvent.class;
  }
}

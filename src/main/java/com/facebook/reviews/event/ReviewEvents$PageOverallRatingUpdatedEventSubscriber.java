/*
 * Base for subscribers to PageOverallRatingUpdatedEvent; it fixes the event class, and subclasses
 * supply the handling.
 */
package com.facebook.reviews.event;

public abstract class ReviewEvents$PageOverallRatingUpdatedEventSubscriber extends ReviewEventSubscriber<ReviewEvents$PageOverallRatingUpdatedEvent> {
  public final Class<ReviewEvents$PageOverallRatingUpdatedEvent> getEventClass() {
    return ReviewEvents$PageOverallRatingUpdatedEvent.class;
  }
}

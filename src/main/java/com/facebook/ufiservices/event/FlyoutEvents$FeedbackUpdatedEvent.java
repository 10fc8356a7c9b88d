/*
 * Carries only the id of the changed feedback, not the feedback itself, so subscribers must match
 * it against the feedback they hold.
 */
package com.facebook.ufiservices.event;

/**
 * Posted when the feedback with this id has changed.
 */
public class FlyoutEvents$FeedbackUpdatedEvent extends FlyoutEvent {
  public final String feedbackId;

  public FlyoutEvents$FeedbackUpdatedEvent(String feedbackId) {
    this.feedbackId = feedbackId;
  }
}

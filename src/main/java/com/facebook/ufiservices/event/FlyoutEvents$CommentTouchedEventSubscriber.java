/*
 * Declares CommentTouched as the one event class this subscriber is registered for.
 */
package com.facebook.ufiservices.event;

/**
 * Receives the flyout's CommentTouched events.
 */
public abstract class FlyoutEvents$CommentTouchedEventSubscriber
    extends FlyoutEventSubscriber<FlyoutEvents$CommentTouchedEvent> {
  /**
   * Final, so a subclass cannot change which event type this subscriber receives.
   */
  @Override
  public final Class<FlyoutEvents$CommentTouchedEvent> getEventClass() {
    return FlyoutEvents$CommentTouchedEvent.class;
  }
}

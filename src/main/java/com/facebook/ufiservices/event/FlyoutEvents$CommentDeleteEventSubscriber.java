/*
 * Declares CommentDelete as the one event class this subscriber is registered for.
 */
package com.facebook.ufiservices.event;

/**
 * Receives the flyout's CommentDelete events.
 */
public abstract class FlyoutEvents$CommentDeleteEventSubscriber
    extends FlyoutEventSubscriber<FlyoutEvents$CommentDeleteEvent> {
  /**
   * Final, so a subclass cannot change which event type this subscriber receives.
   */
  @Override
  public final Class<FlyoutEvents$CommentDeleteEvent> getEventClass() {
    return FlyoutEvents$CommentDeleteEvent.class;
  }
}

/*
 * Declares CommentRetry as the one event class this subscriber is registered for.
 */
package com.facebook.ufiservices.event;

/**
 * Receives the flyout's CommentRetry events.
 */
public abstract class FlyoutEvents$CommentRetryEventSubscriber
    extends FlyoutEventSubscriber<FlyoutEvents$CommentRetryEvent> {
  /**
   * Final, so no subclass can point it at another event type.
   */
  @Override
  public final Class<FlyoutEvents$CommentRetryEvent> getEventClass() {
    return FlyoutEvents$CommentRetryEvent.class;
  }
}

/*
 * Declares CommentEdit as the one event class this subscriber is registered for.
 */
package com.facebook.ufiservices.event;

/**
 * Receives the flyout's CommentEdit events.
 */
public abstract class FlyoutEvents$CommentEditEventSubscriber
    extends FlyoutEventSubscriber<FlyoutEvents$CommentEditEvent> {
  /**
   * Final, so no subclass can point it at another event type.
   */
  @Override
  public final Class<FlyoutEvents$CommentEditEvent> getEventClass() {
    return FlyoutEvents$CommentEditEvent.class;
  }
}

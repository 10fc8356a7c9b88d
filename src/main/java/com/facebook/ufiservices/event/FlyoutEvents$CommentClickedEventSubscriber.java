/*
 * Declares CommentClicked as the one event class this subscriber is registered for.
 */
package com.facebook.ufiservices.event;

/**
 * Receives the flyout's CommentClicked events.
 */
public abstract class FlyoutEvents$CommentClickedEventSubscriber
    extends FlyoutEventSubscriber<FlyoutEvents$CommentClickedEvent> {
  /**
   * Final, so the event type this subscriber takes cannot be changed by a subclass.
   */
  @Override
  public final Class<FlyoutEvents$CommentClickedEvent> getEventClass() {
    return FlyoutEvents$CommentClickedEvent.class;
  }
}

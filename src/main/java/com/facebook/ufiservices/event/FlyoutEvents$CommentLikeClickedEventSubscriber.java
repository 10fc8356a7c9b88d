/*
 * Declares CommentLikeClicked as the one event class this subscriber is registered for.
 */
package com.facebook.ufiservices.event;

/**
 * Receives the flyout's CommentLikeClicked events.
 */
public abstract class FlyoutEvents$CommentLikeClickedEventSubscriber
    extends FlyoutEventSubscriber<FlyoutEvents$CommentLikeClickedEvent> {
  /**
   * Final, so a subclass cannot change which event type this subscriber receives.
   */
  @Override
  public final Class<FlyoutEvents$CommentLikeClickedEvent> getEventClass() {
    return FlyoutEvents$CommentLikeClickedEvent.class;
  }
}

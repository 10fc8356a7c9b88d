/*
 * Declares FlyoutLikeClicked as the one event class this subscriber is registered for.
 */
package com.facebook.ufiservices.event;

/**
 * Receives the flyout's FlyoutLikeClicked events.
 */
public abstract class FlyoutEvents$FlyoutLikeClickedEventSubscriber
    extends FlyoutEventSubscriber<FlyoutEvents$FlyoutLikeClickedEvent> {
  /**
   * Final, so a subclass cannot change which event type this subscriber receives.
   */
  @Override
  public final Class<FlyoutEvents$FlyoutLikeClickedEvent> getEventClass() {
    return FlyoutEvents$FlyoutLikeClickedEvent.class;
  }
}

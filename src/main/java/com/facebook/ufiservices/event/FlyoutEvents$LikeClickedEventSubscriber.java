/*
 * Declares LikeClicked as the one event class this subscriber is registered for.
 */
package com.facebook.ufiservices.event;

/**
 * Receives the flyout's LikeClicked events.
 */
public abstract class FlyoutEvents$LikeClickedEventSubscriber
    extends FlyoutEventSubscriber<FlyoutEvents$LikeClickedEvent> {
  /**
   * Final, so no subclass can point it at another event type.
   */
  @Override
  public final Class<FlyoutEvents$LikeClickedEvent> getEventClass() {
    return FlyoutEvents$LikeClickedEvent.class;
  }
}

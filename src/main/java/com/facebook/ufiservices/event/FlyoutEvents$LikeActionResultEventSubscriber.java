/*
 * Declares LikeActionResult as the one event class this subscriber is registered for.
 */
package com.facebook.ufiservices.event;

/**
 * Receives the flyout's LikeActionResult events.
 */
public abstract class FlyoutEvents$LikeActionResultEventSubscriber
    extends FlyoutEventSubscriber<FlyoutEvents$LikeActionResultEvent> {
  /**
   * Final, so a subclass cannot change which event type this subscriber receives.
   */
  @Override
  public final Class<FlyoutEvents$LikeActionResultEvent> getEventClass() {
    return FlyoutEvents$LikeActionResultEvent.class;
  }
}

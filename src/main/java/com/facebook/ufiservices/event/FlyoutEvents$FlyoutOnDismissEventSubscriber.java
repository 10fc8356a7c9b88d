/*
 * Declares FlyoutOnDismiss, an event with no fields, as the one event class this subscriber is
 * registered for.
 */
package com.facebook.ufiservices.event;

/**
 * Receives the flyout's FlyoutOnDismiss events.
 */
public abstract class FlyoutEvents$FlyoutOnDismissEventSubscriber
    extends FlyoutEventSubscriber<FlyoutEvents$FlyoutOnDismissEvent> {
  /**
   * Final, so the event type stays fixed in every subclass.
   */
  @Override
  public final Class<FlyoutEvents$FlyoutOnDismissEvent> getEventClass() {
    return FlyoutEvents$FlyoutOnDismissEvent.class;
  }
}

/*
 * Declares SwitchView, an event with no fields, as the one event class this subscriber is
 * registered for.
 */
package com.facebook.ufiservices.event;

/**
 * Receives the flyout's SwitchView events.
 */
public abstract class FlyoutEvents$SwitchViewEventSubscriber
    extends FlyoutEventSubscriber<FlyoutEvents$SwitchViewEvent> {
  /**
   * Final, so the event type stays fixed in every subclass.
   */
  @Override
  public final Class<FlyoutEvents$SwitchViewEvent> getEventClass() {
    return FlyoutEvents$SwitchViewEvent.class;
  }
}

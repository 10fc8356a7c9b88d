/*
 * Binds a subscriber to BanUser events through getEventClass.
 */
package com.facebook.ufiservices.event;

/**
 * Receives the flyout's BanUser events.
 */
public abstract class FlyoutEvents$BanUserEventSubscriber
    extends FlyoutEventSubscriber<FlyoutEvents$BanUserEvent> {
  /**
   * Final, so no subclass can point this subscriber at another event type.
   */
  @Override
  public final Class<FlyoutEvents$BanUserEvent> getEventClass() {
    return FlyoutEvents$BanUserEvent.class;
  }
}

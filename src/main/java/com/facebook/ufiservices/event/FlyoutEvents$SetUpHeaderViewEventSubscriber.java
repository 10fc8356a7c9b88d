/*
 * Receives SetupHeaderViewEvent, though its own name is spelled SetUp.
 */
package com.facebook.ufiservices.event;

/**
 * Receives the flyout's SetupHeaderView events.
 */
public abstract class FlyoutEvents$SetUpHeaderViewEventSubscriber
    extends FlyoutEventSubscriber<FlyoutEvents$SetupHeaderViewEvent> {
  /**
   * Final, so a subclass cannot change which event type this subscriber receives.
   */
  @Override
  public final Class<FlyoutEvents$SetupHeaderViewEvent> getEventClass() {
    return FlyoutEvents$SetupHeaderViewEvent.class;
  }
}

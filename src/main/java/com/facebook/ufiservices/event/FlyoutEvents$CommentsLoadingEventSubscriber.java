/*
 * Declares CommentsLoading as the one event class this subscriber is registered for.
 */
package com.facebook.ufiservices.event;

/**
 * Receives the flyout's comments loading events.
 */
public abstract class FlyoutEvents$CommentsLoadingEventSubscriber
    extends FlyoutEventSubscriber<FlyoutEvents$CommentsLoadingEvent> {
  /**
   * Final, so a subclass cannot change which event type this subscriber receives.
   */
  @Override
  public final Class<FlyoutEvents$CommentsLoadingEvent> getEventClass() {
    return FlyoutEvents$CommentsLoadingEvent.class;
  }
}

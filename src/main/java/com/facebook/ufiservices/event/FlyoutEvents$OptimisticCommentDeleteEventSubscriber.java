/*
 * Declares OptimisticCommentDelete as the one event class this subscriber is registered for.
 */
package com.facebook.ufiservices.event;

/**
 * Receives the flyout's OptimisticCommentDelete events.
 */
public abstract class FlyoutEvents$OptimisticCommentDeleteEventSubscriber
    extends FlyoutEventSubscriber<FlyoutEvents$OptimisticCommentDeleteEvent> {
  /**
   * Final, so a subclass cannot change which event type this subscriber receives, whatever it
   * overrides.
   */
  @Override
  public final Class<FlyoutEvents$OptimisticCommentDeleteEvent> getEventClass() {
    return FlyoutEvents$OptimisticCommentDeleteEvent.class;
  }
}

/*
 * Declares CommentEditDone as the one event class this subscriber is registered for.
 */
package com.facebook.ufiservices.event;

/**
 * Receives the flyout's CommentEditDone events.
 */
public abstract class FlyoutEvents$CommentEditDoneEventSubscriber
    extends FlyoutEventSubscriber<FlyoutEvents$CommentEditDoneEvent> {
  /**
   * Final, so a subclass cannot change which event type this subscriber receives.
   */
  @Override
  public final Class<FlyoutEvents$CommentEditDoneEvent> getEventClass() {
    return FlyoutEvents$CommentEditDoneEvent.class;
  }
}

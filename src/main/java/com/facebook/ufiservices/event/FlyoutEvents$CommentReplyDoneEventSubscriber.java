/*
 * Declares CommentReplyDone as the one event class this subscriber is registered for.
 */
package com.facebook.ufiservices.event;

/**
 * Receives the flyout's CommentReplyDone events.
 */
public abstract class FlyoutEvents$CommentReplyDoneEventSubscriber
    extends FlyoutEventSubscriber<FlyoutEvents$CommentReplyDoneEvent> {
  /**
   * Final, so a subclass cannot change which event type this subscriber receives.
   */
  @Override
  public final Class<FlyoutEvents$CommentReplyDoneEvent> getEventClass() {
    return FlyoutEvents$CommentReplyDoneEvent.class;
  }
}

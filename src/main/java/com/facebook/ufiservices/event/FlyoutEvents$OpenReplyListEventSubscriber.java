/*
 * Declares OpenReplyList as the one event class this subscriber is registered for.
 */
package com.facebook.ufiservices.event;

/**
 * Receives the flyout's OpenReplyList events.
 */
public abstract class FlyoutEvents$OpenReplyListEventSubscriber
    extends FlyoutEventSubscriber<FlyoutEvents$OpenReplyListEvent> {
  /**
   * Final, so a subclass cannot change which event type this subscriber receives.
   */
  @Override
  public final Class<FlyoutEvents$OpenReplyListEvent> getEventClass() {
    return FlyoutEvents$OpenReplyListEvent.class;
  }
}

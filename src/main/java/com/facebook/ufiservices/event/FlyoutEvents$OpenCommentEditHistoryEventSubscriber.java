/*
 * Declares OpenCommentEditHistory as the one event class this subscriber is registered for.
 */
package com.facebook.ufiservices.event;

/**
 * Receives the flyout's OpenCommentEditHistory events.
 */
public abstract class FlyoutEvents$OpenCommentEditHistoryEventSubscriber
    extends FlyoutEventSubscriber<FlyoutEvents$OpenCommentEditHistoryEvent> {
  /**
   * Final, so a subclass cannot change which event type this subscriber receives, whatever it
   * overrides.
   */
  @Override
  public final Class<FlyoutEvents$OpenCommentEditHistoryEvent> getEventClass() {
    return FlyoutEvents$OpenCommentEditHistoryEvent.class;
  }
}

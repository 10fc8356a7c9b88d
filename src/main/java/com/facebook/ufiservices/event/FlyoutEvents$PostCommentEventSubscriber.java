/*
 * Declares PostComment as the one event class this subscriber is registered for.
 */
package com.facebook.ufiservices.event;

/**
 * Receives the flyout's PostComment events.
 */
public abstract class FlyoutEvents$PostCommentEventSubscriber
    extends FlyoutEventSubscriber<FlyoutEvents$PostCommentEvent> {
  /**
   * Final, so no subclass can point it at another event type.
   */
  @Override
  public final Class<FlyoutEvents$PostCommentEvent> getEventClass() {
    return FlyoutEvents$PostCommentEvent.class;
  }
}

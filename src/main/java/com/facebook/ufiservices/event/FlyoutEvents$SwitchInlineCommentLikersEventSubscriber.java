/*
 * Declares SwitchInlineCommentLikers as the one event class this subscriber is registered for.
 */
package com.facebook.ufiservices.event;

/**
 * Receives the flyout's SwitchInlineCommentLikers events.
 */
public abstract class FlyoutEvents$SwitchInlineCommentLikersEventSubscriber
    extends FlyoutEventSubscriber<FlyoutEvents$SwitchInlineCommentLikersEvent> {
  /**
   * Final, so a subclass cannot change which event type this subscriber receives, whatever it
   * overrides.
   */
  @Override
  public final Class<FlyoutEvents$SwitchInlineCommentLikersEvent> getEventClass() {
    return FlyoutEvents$SwitchInlineCommentLikersEvent.class;
  }
}

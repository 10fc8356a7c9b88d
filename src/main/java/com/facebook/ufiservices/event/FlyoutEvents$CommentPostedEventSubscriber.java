/*
 * Declares CommentPosted, an event with no fields, as the one event class this subscriber is
 * registered for.
 */
package com.facebook.ufiservices.event;

/**
 * Receives the flyout's CommentPosted events.
 */
public abstract class FlyoutEvents$CommentPostedEventSubscriber
    extends FlyoutEventSubscriber<FlyoutEvents$CommentPostedEvent> {
  /**
   * Final, so the event type stays fixed in every subclass.
   */
  @Override
  public final Class<FlyoutEvents$CommentPostedEvent> getEventClass() {
    return FlyoutEvents$CommentPostedEvent.class;
  }
}

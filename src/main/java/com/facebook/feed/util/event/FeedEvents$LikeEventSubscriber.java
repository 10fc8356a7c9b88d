/*
 * Fixes the event class to FeedEvents$LikeEvent; subclasses only implement onEvent.
 */
package com.facebook.feed.util.event;

public abstract class FeedEvents$LikeEventSubscriber extends FeedEventSubscriber<FeedEvents$LikeEvent> {
  @Override
  public final Class<FeedEvents$LikeEvent> getEventClass() {
    return FeedEvents$LikeEvent.class;
  }
}

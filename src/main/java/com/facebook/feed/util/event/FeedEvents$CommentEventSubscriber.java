/*
 * Fixes the event class to FeedEvents$CommentEvent; subclasses only implement onEvent.
 */
package com.facebook.feed.util.event;

public abstract class FeedEvents$CommentEventSubscriber extends FeedEventSubscriber<FeedEvents$CommentEvent> {
  @Override
  public final Class<FeedEvents$CommentEvent> getEventClass() {
    return FeedEvents$CommentEvent.class;
  }
}

/*
 * Base for comment deletion handlers; the final getEventClass always returns
 * UfiEvents$CommentDeletionEvent, which subclasses cannot override.
 */
package com.facebook.feed.util.event;

public abstract class UfiEvents$CommentDeletionEventSubscriber extends FeedEventSubscriber<UfiEvents$CommentDeletionEvent> {
  @Override
  public final Class<UfiEvents$CommentDeletionEvent> getEventClass() {
    return UfiEvents$CommentDeletionEvent.class;
  }
}

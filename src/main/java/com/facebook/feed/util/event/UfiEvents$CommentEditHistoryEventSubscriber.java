/*
 * Base for edit history handlers; the final getEventClass always returns
 * UfiEvents$CommentEditHistoryEvent, which subclasses cannot change.
 */
package com.facebook.feed.util.event;

public abstract class UfiEvents$CommentEditHistoryEventSubscriber extends FeedEventSubscriber<UfiEvents$CommentEditHistoryEvent> {
  @Override
  public final Class<UfiEvents$CommentEditHistoryEvent> getEventClass() {
    return UfiEvents$CommentEditHistoryEvent.class;
  }
}

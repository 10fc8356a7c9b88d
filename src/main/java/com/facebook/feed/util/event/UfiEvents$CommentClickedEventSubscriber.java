/*
 * Base for comment-click handlers; its final getEventClass always reports
 * UfiEvents$CommentClickedEvent.
 */
package com.facebook.feed.util.event;

public abstract class UfiEvents$CommentClickedEventSubscriber extends FeedEventSubscriber<UfiEvents$CommentClickedEvent> {
  @Override
  public final Class<UfiEvents$CommentClickedEvent> getEventClass() {
    return UfiEvents$CommentClickedEvent.class;
  }
}

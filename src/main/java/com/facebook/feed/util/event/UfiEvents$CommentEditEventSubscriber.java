/*
 * Base for comment edit handlers; its final getEventClass always reports
 * UfiEvents$CommentEditEvent.
 */
package com.facebook.feed.util.event;

public abstract class UfiEvents$CommentEditEventSubscriber extends FeedEventSubscriber<UfiEvents$CommentEditEvent> {
  @Override
  public final Class<UfiEvents$CommentEditEvent> getEventClass() {
    return UfiEvents$CommentEditEvent.class;
  }
}

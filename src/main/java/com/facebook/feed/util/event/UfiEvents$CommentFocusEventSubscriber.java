/*
 * Base for comment focus handlers; its final getEventClass always reports
 * UfiEvents$CommentFocusEvent.
 */
package com.facebook.feed.util.event;

public abstract class UfiEvents$CommentFocusEventSubscriber extends FeedEventSubscriber<UfiEvents$CommentFocusEvent> {
  @Override
  public final Class<UfiEvents$CommentFocusEvent> getEventClass() {
    return UfiEvents$CommentFocusEvent.class;
  }
}

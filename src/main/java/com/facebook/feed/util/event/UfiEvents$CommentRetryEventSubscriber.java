/*
 * Base for comment retry handlers; its final getEventClass always reports
 * UfiEvents$CommentRetryEvent.
 */
package com.facebook.feed.util.event;

public abstract class UfiEvents$CommentRetryEventSubscriber extends FeedEventSubscriber<UfiEvents$CommentRetryEvent> {
  @Override
  public final Class<UfiEvents$CommentRetryEvent> getEventClass() {
    return UfiEvents$CommentRetryEvent.class;
  }
}

/*
 * Base for comment post handlers; its final getEventClass always reports
 * UfiEvents$CommentPostEvent.
 */
package com.facebook.feed.util.event;

public abstract class UfiEvents$CommentPostEventSubscriber extends FeedEventSubscriber<UfiEvents$CommentPostEvent> {
  @Override
  public final Class<UfiEvents$CommentPostEvent> getEventClass() {
    return UfiEvents$CommentPostEvent.class;
  }
}

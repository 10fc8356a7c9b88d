/*
 * Base for comment like handlers; the final getEventClass always returns
 * UfiEvents$CommentLikeClickedEvent, fixed for all subclasses.
 */
package com.facebook.feed.util.event;

public abstract class UfiEvents$CommentLikeClickedEventSubscriber extends FeedEventSubscriber<UfiEvents$CommentLikeClickedEvent> {
  @Override
  public final Class<UfiEvents$CommentLikeClickedEvent> getEventClass() {
    return UfiEvents$CommentLikeClickedEvent.class;
  }
}

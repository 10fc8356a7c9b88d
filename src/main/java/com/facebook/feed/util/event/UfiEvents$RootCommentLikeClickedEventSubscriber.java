/*
 * Base for root comment like handlers; the final getEventClass always returns
 * UfiEvents$RootCommentLikeClickedEvent, which subclasses cannot change.
 */
package com.facebook.feed.util.event;

public abstract class UfiEvents$RootCommentLikeClickedEventSubscriber extends FeedEventSubscriber<UfiEvents$RootCommentLikeClickedEvent> {
  @Override
  public final Class<UfiEvents$RootCommentLikeClickedEvent> getEventClass() {
    return UfiEvents$RootCommentLikeClickedEvent.class;
  }
}

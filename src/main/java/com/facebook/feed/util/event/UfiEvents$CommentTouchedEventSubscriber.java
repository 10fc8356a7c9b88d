/*
 * Base for comment touch handlers; its final getEventClass always reports
 * UfiEvents$CommentTouchedEvent.
 */
package com.facebook.feed.util.event;

public abstract class UfiEvents$CommentTouchedEventSubscriber extends FeedEventSubscriber<UfiEvents$CommentTouchedEvent> {
  @Override
  public final Class<UfiEvents$CommentTouchedEvent> getEventClass() {
    return UfiEvents$CommentTouchedEvent.class;
  }
}

/*
 * Base for handlers that drop failed comments; the final getEventClass always returns
 * UfiEvents$OptimisticCommentDeleteEvent, which subclasses cannot change.
 */
package com.facebook.feed.util.event;

public abstract class UfiEvents$OptimisticCommentDeleteEventSubscriber extends FeedEventSubscriber<UfiEvents$OptimisticCommentDeleteEvent> {
  @Override
  public final Class<UfiEvents$OptimisticCommentDeleteEvent> getEventClass() {
    return UfiEvents$OptimisticCommentDeleteEvent.class;
  }
}

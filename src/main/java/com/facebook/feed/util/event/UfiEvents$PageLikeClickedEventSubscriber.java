/*
 * Base for page like handlers; the final getEventClass always returns
 * UfiEvents$PageLikeClickedEvent, fixed for subclasses.
 */
package com.facebook.feed.util.event;

public abstract class UfiEvents$PageLikeClickedEventSubscriber extends FeedEventSubscriber<UfiEvents$PageLikeClickedEvent> {
  @Override
  public final Class<UfiEvents$PageLikeClickedEvent> getEventClass() {
    return UfiEvents$PageLikeClickedEvent.class;
  }
}

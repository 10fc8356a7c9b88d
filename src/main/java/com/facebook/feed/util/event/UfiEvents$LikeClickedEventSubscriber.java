/*
 * Base for story like handlers; its final getEventClass always reports UfiEvents$LikeClickedEvent.
 */
package com.facebook.feed.util.event;

public abstract class UfiEvents$LikeClickedEventSubscriber extends FeedEventSubscriber<UfiEvents$LikeClickedEvent> {
  @Override
  public final Class<UfiEvents$LikeClickedEvent> getEventClass() {
    return UfiEvents$LikeClickedEvent.class;
  }
}

/*
 * Base for like update handlers; its final getEventClass always reports
 * UfiEvents$LikeUpdatedUIEvent.
 */
package com.facebook.feed.util.event;

public abstract class UfiEvents$LikeUpdatedUIEventSubscriber extends FeedEventSubscriber<UfiEvents$LikeUpdatedUIEvent> {
  @Override
  public final Class<UfiEvents$LikeUpdatedUIEvent> getEventClass() {
    return UfiEvents$LikeUpdatedUIEvent.class;
  }
}

/*
 * Base for notification toggle handlers; its final getEventClass always reports
 * UfiEvents$SetNotifyMeEvent.
 */
package com.facebook.feed.util.event;

public abstract class UfiEvents$SetNotifyMeEventSubscriber extends FeedEventSubscriber<UfiEvents$SetNotifyMeEvent> {
  @Override
  public final Class<UfiEvents$SetNotifyMeEvent> getEventClass() {
    return UfiEvents$SetNotifyMeEvent.class;
  }
}

/*
 * Limits a subscriber to CheckinEvents$PlaceSaveFailedEvent by returning that class as its event
 * type.
 */
package com.facebook.feed.util.event;

public abstract class CheckinEvents$PlaceSaveFailedEventSubscriber
    extends FeedEventSubscriber<CheckinEvents$PlaceSaveFailedEvent> {
  @Override
  public final Class<CheckinEvents$PlaceSaveFailedEvent> getEventClass() {
    return CheckinEvents$PlaceSaveFailedEvent.class;
  }
}

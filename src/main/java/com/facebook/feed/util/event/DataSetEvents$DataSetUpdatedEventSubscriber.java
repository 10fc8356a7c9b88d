/*
 * Fixes the event class to DataSetEvents$DataSetUpdatedEvent, so only data set updates reach this
 * subscriber's onEvent.
 */
package com.facebook.feed.util.event;

public abstract class DataSetEvents$DataSetUpdatedEventSubscriber extends FeedEventSubscriber<DataSetEvents$DataSetUpdatedEvent> {
  @Override
  public final Class<DataSetEvents$DataSetUpdatedEvent> getEventClass() {
    return DataSetEvents$DataSetUpdatedEvent.class;
  }
}

package com.facebook.feed.util.event;

/**
 * The feed's data set changed, so views showing it should rebind.
 */
public class DataSetEvents$DataSetUpdatedEvent extends FeedEvent {
}

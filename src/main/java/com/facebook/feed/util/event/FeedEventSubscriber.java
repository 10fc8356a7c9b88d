package com.facebook.feed.util.event;

import com.facebook.content.event.FbEventSubscriber;

/**
 * A subscriber on the feed's event bus.
 */
public abstract class FeedEventSubscriber<T extends FeedEvent> extends FbEventSubscriber<T> {
}

package com.facebook.feed.util.event;

import com.facebook.content.event.FbEvent;

/**
 * An event posted on the feed's event bus.
 */
public abstract class FeedEvent implements FbEvent {
}

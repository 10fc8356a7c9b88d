package com.facebook.feed.util.event;

/**
 * The feed's inline videos came on screen again (the feed became visible); each inline video
 * attachment that hears it decides for itself whether to resume. It carries no data.
 */
public class InlineVideosEvents$OnVisibleEvent extends FeedEvent {
}

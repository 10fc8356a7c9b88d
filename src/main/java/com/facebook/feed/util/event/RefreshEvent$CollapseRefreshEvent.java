package com.facebook.feed.util.event;

/**
 * Posted when the feed's pull-to-refresh header collapses.
 */
public class RefreshEvent$CollapseRefreshEvent extends FeedEvent {
}

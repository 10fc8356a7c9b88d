/*
 * Abstract subscriber base fixed to PullToRefreshEvent through a final getEventClass.
 */
package com.facebook.feed.util.event;

public abstract class RefreshEvent$PullToRefreshEventSubscriber extends FeedEventSubscriber<RefreshEvent$PullToRefreshEvent> {

  public final Class<RefreshEvent$PullToRefreshEvent> getEventClass() {
    return RefreshEvent$PullToRefreshEvent.class;
  }
}

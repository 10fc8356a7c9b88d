/*
 * Abstract feed subscriber base bound to CollapseRefreshEvent, whose final getEventClass returns
 * that class.
 */
package com.facebook.feed.util.event;

public abstract class RefreshEvent$CollapseRefreshEventSubscriber extends FeedEventSubscriber<RefreshEvent$CollapseRefreshEvent> {

  public final Class<RefreshEvent$CollapseRefreshEvent> getEventClass() {
    return RefreshEvent$CollapseRefreshEvent.class;
  }
}

/*
 * Fixes the event class to GroupsFeedEvents$StoryIgnoreReportEvent. getEventClass is final, so a
 * subclass cannot change it.
 */
package com.facebook.groups.feed.data;

import com.facebook.feed.util.event.FeedEventSubscriber;

public abstract class GroupsFeedEvents$StoryIgnoreReportEventSubscriber
    extends FeedEventSubscriber<GroupsFeedEvents$StoryIgnoreReportEvent> {
  @Override
  public final Class<GroupsFeedEvents$StoryIgnoreReportEvent> getEventClass() {
    return GroupsFeedEvents$StoryIgnoreReportEvent.class;
  }
}

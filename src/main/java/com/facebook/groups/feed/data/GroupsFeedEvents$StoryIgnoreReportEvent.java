/*
 * Carries one ignore-report change as final public fields fixed at construction: the story,
 * whether its reports end up ignored, and whether listeners should hold off refreshing.
 */
package com.facebook.groups.feed.data;

import com.facebook.feed.util.event.FeedEvent;
import com.facebook.graphql.model.GraphQLStory;

/**
 * The reports on a story were ignored (or the story went back to reported after the server
 * refused it); suppressRefresh for the events that come before the server's answer.
 */
public class GroupsFeedEvents$StoryIgnoreReportEvent extends FeedEvent {
  public final GraphQLStory story;
  public final boolean isIgnored;
  public final boolean suppressRefresh;

  public GroupsFeedEvents$StoryIgnoreReportEvent(GraphQLStory story, boolean isIgnored, boolean suppressRefresh) {
    this.story = story;
    this.isIgnored = isIgnored;
    this.suppressRefresh = suppressRefresh;
  }
}

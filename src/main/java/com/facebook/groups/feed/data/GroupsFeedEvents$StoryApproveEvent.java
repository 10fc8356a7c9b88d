/*
 * Carries one approval change as final public fields fixed at construction: the story, whether it
 * ends up approved, and whether listeners should hold off refreshing.
 */
package com.facebook.groups.feed.data;

import com.facebook.feed.util.event.FeedEvent;
import com.facebook.graphql.model.GraphQLStory;

/**
 * A pending story was approved (or the approval was undone after the server refused it);
 * suppressRefresh for the events that come before the server's answer.
 */
public class GroupsFeedEvents$StoryApproveEvent extends FeedEvent {
  public final GraphQLStory story;
  public final boolean isApproved;
  public final boolean suppressRefresh;

  public GroupsFeedEvents$StoryApproveEvent(GraphQLStory story, boolean isApproved, boolean suppressRefresh) {
    this.story = story;
    this.isApproved = isApproved;
    this.suppressRefresh = suppressRefresh;
  }
}

/*
 * Carries one pin change as final public fields fixed at construction. The PinState is taken as
 * given, with no check against the story's own fields.
 */
package com.facebook.groups.feed.data;

import com.facebook.feed.util.event.FeedEvent;
import com.facebook.graphql.model.GraphQLStory;

/**
 * A story's pin state changed: shown at once when asked (suppressRefresh, no refresh yet), again
 * when the server confirmed it, or back to the old state when the server refused it.
 */
public class GroupsFeedEvents$StoryPinEvent extends FeedEvent {
  public final GraphQLStory story;
  public final PinState pinState;
  public final boolean suppressRefresh;

  public GroupsFeedEvents$StoryPinEvent(GraphQLStory story, PinState pinState, boolean suppressRefresh) {
    this.story = story;
    this.pinState = pinState;
    this.suppressRefresh = suppressRefresh;
  }
}

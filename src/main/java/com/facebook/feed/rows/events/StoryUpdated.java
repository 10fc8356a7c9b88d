/*
 * Carries only the new story, through StoryEvent; the event has no fields of its own.
 */
package com.facebook.feed.rows.events;

import com.facebook.feed.rows.core.events.StoryEvent;
import com.facebook.graphql.model.GraphQLStory;

/**
 * Posted when a story was replaced by a newer version of itself, such as after a like.
 */
public class StoryUpdated extends StoryEvent {
  public StoryUpdated(GraphQLStory story) {
    super(story);
  }
}

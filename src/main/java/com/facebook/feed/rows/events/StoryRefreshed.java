/*
 * Holds only the story, kept by its StoryEvent superclass; nothing else is added.
 */
package com.facebook.feed.rows.events;

import com.facebook.feed.rows.core.events.StoryEvent;
import com.facebook.graphql.model.GraphQLStory;

/**
 * Posted when a story's time-dependent parts are due to be drawn again.
 */
public class StoryRefreshed extends StoryEvent {
  public StoryRefreshed(GraphQLStory story) {
    super(story);
  }
}

/*
 * Carries only the story, through its StoryEvent superclass; it adds no fields of its own.
 */
package com.facebook.feed.rows.events;

import com.facebook.feed.rows.core.events.StoryEvent;
import com.facebook.graphql.model.GraphQLStory;

/**
 * Posted when the comment button in a story's footer is clicked.
 */
public class CommentButtonClicked extends StoryEvent {
  public CommentButtonClicked(GraphQLStory story) {
    super(story);
  }
}

/*
 * Pairs the story, held by StoryEvent, with one state fixed at construction; a new state means
 * posting a new event.
 */
package com.facebook.feed.rows.events;

import com.facebook.feed.rows.core.events.StoryEvent;
import com.facebook.graphql.model.GraphQLStory;

/**
 * Posted while a permalink loads a story's comments, so the rows above the comments (likes,
 * seen-by) can draw themselves as loading or done.
 */
public class FetchComments extends StoryEvent {
  private final FetchComments$State state;

  public FetchComments(GraphQLStory story, FetchComments$State state) {
    super(story);
    this.state = state;
  }

  public final FetchComments$State getState() {
    return state;
  }
}

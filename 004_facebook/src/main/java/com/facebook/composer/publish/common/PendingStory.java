package com.facebook.composer.publish.common;

import com.facebook.graphql.model.GraphQLStory;

/**
 * A story the composer has sent and is showing before the server confirms it: the optimistic
 * story, whether it is still being published, and whether the viewer saved its item meanwhile.
 */
public class PendingStory {
  private final GraphQLStory story;
  private boolean publishing = true;
  private boolean saved;

  public PendingStory(GraphQLStory story) {
    this.story = story;
  }

  public final GraphQLStory getStory() {
    return story;
  }

  public final synchronized boolean isPublishing() {
    return publishing;
  }

  /** The server has the story; it stays pending only until the feed shows the real one. */
  public final synchronized void markPublished() {
    publishing = false;
  }

  public final synchronized boolean isSaved() {
    return saved;
  }

  /** The viewer saved the story's item before the server confirmed the story. */
  public final synchronized void markSaved() {
    saved = true;
  }
}

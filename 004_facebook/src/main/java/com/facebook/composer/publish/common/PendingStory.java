package com.facebook.composer.publish.common;

import com.facebook.graphql.model.GraphQLStory;

/**
 * A story the composer has sent and is showing before the server confirms it: the optimistic
 * story, and whether it is still being published.
 */
public class PendingStory {
  private final GraphQLStory story;
  private boolean publishing = true;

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
}

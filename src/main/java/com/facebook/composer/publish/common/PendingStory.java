/*
 * Tracks the publish state of one optimistic story. The story itself is fixed, while the
 * publishing flag, saved flag and attempt info change under the object's monitor, so the threads
 * finishing a publish and the views reading it see consistent values.
 */
package com.facebook.composer.publish.common;

import com.facebook.graphql.model.GraphQLStory;

/**
 * A story the composer has sent and is showing before the server confirms it: the optimistic
 * story, whether it is still being published, how its last publish attempt went, and whether the
 * viewer saved its item meanwhile.
 */
public class PendingStory {
  private final GraphQLStory story;
  /**
   * Starts true: a story is treated as being published from the moment it is made.
   */
  private boolean publishing = true;
  private boolean saved;
  /**
   * Holds empty default details until a failure, so getPublishAttemptInfo never returns null.
   */
  private PublishAttemptInfo publishAttemptInfo =
      new PublishAttemptInfo(new ErrorDetails$Builder().build());

  public PendingStory(GraphQLStory story) {
    this.story = story;
  }

  /**
   * Not synchronized, because story is final and never reassigned.
   */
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

  /** The publish failed: the story is no longer being published, and keeps the error's details. */
  public final synchronized void markFailed(ErrorDetails errorDetails) {
    publishing = false;
    publishAttemptInfo = new PublishAttemptInfo(errorDetails);
  }

  public final synchronized PublishAttemptInfo getPublishAttemptInfo() {
    return publishAttemptInfo;
  }

  public final synchronized boolean isSaved() {
    return saved;
  }

  /** The viewer saved the story's item before the server confirmed the story. */
  public final synchronized void markSaved() {
    saved = true;
  }
}

/*
 * Static helper that can't be instantiated, for finding where a story's permalink lives.
 */
package com.facebook.ipc.feed;

import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;

import javax.annotation.Nullable;

/**
 * Helpers for opening a story's permalink.
 */
public final class StoryPermalinkUtil {
  private StoryPermalinkUtil() {
  }

  /** The profile (e.g. a group) that the story was posted to, whose screen may hold its permalink. */
  @Nullable
  public static GraphQLProfile getPermalinkProfile(GraphQLStory story) {
    // Returns the story's target profile unchanged; the result may be null, as the annotation
    // allows.
    return story.getTo();
  }
}

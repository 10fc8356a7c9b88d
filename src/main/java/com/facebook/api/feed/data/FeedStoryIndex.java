/*
 * A thin handle that forwards story-level removals and updates to the FeedUnitCollection it was
 * built with.
 */
package com.facebook.api.feed.data;

import com.facebook.graphql.model.GraphQLStory;

/**
 * A feed collection's stories looked up by their legacy api id: the way to change or drop a story
 * whose edge has no dedup key.
 */
public class FeedStoryIndex {
  private final FeedUnitCollection collection;

  /**
   * FeedUnitCollection builds one of these per instance, passing itself.
   */
  FeedStoryIndex(FeedUnitCollection collection) {
    this.collection = collection;
  }

  /** Drops the edges that hold the story. */
  public final void removeStory(String legacyApiStoryId) {
    // Both forwarded calls run under the collection's lock, since removeStories and updateStories
    // are synchronized there.
    collection.removeStories(legacyApiStoryId);
  }

  /** Puts the story's new content in the edges that hold the story with its legacy api id. */
  public final void updateStory(GraphQLStory story) {
    collection.updateStories(story);
  }
}

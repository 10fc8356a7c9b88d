/*
 * Context state key for a story's ContinueReadingState. createDefault supplies a new, unexpanded
 * state for a story that has none stored.
 */
package com.facebook.groups.treehouse.feed.rows;

import com.facebook.feed.rows.core.persistence.ContextStateKey;
import com.facebook.graphql.model.GraphQLStory;

/**
 * Storage slot of a story's ContinueReadingState, named by the story's cache id.
 */
public class ContinueReadingStateKey implements ContextStateKey<ContinueReadingState> {
  private final GraphQLStory story;

  public ContinueReadingStateKey(GraphQLStory story) {
    this.story = story;
  }

  @Override
  public final ContinueReadingState createDefault() {
    return new ContinueReadingState();
  }

  @Override
  public final String getKey() {
    // A story with cache id "abc" gets the key "continue_reading:abc", so two story objects with
    // the same cache id share one state.
    return "continue_reading:" + story.getCacheId();
  }
}

package com.facebook.feed.rows.sections.offline;

import com.facebook.feed.rows.core.persistence.ContextStateKey;
import com.facebook.graphql.model.GraphQLStory;

/**
 * Key for a story's offline persistent state, derived from the story's creation time.
 */
public class OfflineStoryKey implements ContextStateKey<OfflineStoryPersistentState> {
  /**
   * Stories with the same creation time share one key, and therefore one persistent state.
   */
  private final String creationTime;

  /**
   * For example, a creation time of 1400000000 gives the key "1400000000".
   */
  public OfflineStoryKey(GraphQLStory story) {
    this.creationTime = "" + story.getCreationTime();
  }

  @Override
  public OfflineStoryPersistentState createDefault() {
    return new OfflineStoryPersistentState();
  }

  @Override
  public String getKey() {
    return creationTime;
  }
}

/*
 * Holds a video click in two final fields, both assigned only by the constructor; parentCacheId
 * may be null, while cacheId carries no @Nullable mark.
 */
package com.facebook.feed.util.event;

import javax.annotation.Nullable;

/**
 * A video of a story was clicked: the story's cache id, and its parent feed unit's when it has one.
 */
public class StoryEvents$VideoClickedEvent extends FeedEvent {
  public final String cacheId;
  @Nullable public final String parentCacheId;

  public StoryEvents$VideoClickedEvent(String cacheId, @Nullable String parentCacheId) {
    this.cacheId = cacheId;
    this.parentCacheId = parentCacheId;
  }
}

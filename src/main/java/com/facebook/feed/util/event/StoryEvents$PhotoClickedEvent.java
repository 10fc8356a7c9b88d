/*
 * Holds a photo click in two final fields, both assigned only by the constructor; handlers must
 * allow parentCacheId to be null, but cacheId is not marked nullable.
 */
package com.facebook.feed.util.event;

import javax.annotation.Nullable;

/**
 * A photo of a story was clicked: the story's cache id, and its parent feed unit's when it has one.
 */
public class StoryEvents$PhotoClickedEvent extends FeedEvent {
  public final String cacheId;
  @Nullable public final String parentCacheId;

  public StoryEvents$PhotoClickedEvent(String cacheId, @Nullable String parentCacheId) {
    this.cacheId = cacheId;
    this.parentCacheId = parentCacheId;
  }
}

/*
 * Names the deleted story by its cache id and, when the story has one, its legacy API story id.
 * Both are fixed at construction.
 */
package com.facebook.feed.util.event;

import javax.annotation.Nullable;

/**
 * A story is being deleted; the feed drops it at once, before the server confirms.
 */
public class HideEvents$StoryDeleteEvent extends FeedEvent {
  public final String cacheId;
  @Nullable public final String legacyApiStoryId;

  public HideEvents$StoryDeleteEvent(String cacheId, @Nullable String legacyApiStoryId) {
    this.cacheId = cacheId;
    this.legacyApiStoryId = legacyApiStoryId;
  }
}

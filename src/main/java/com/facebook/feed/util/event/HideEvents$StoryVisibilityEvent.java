/*
 * Carries one change of a story's visibility as five public final fields, each assigned once by
 * the constructor and never reassigned, so handlers read them directly.
 */
package com.facebook.feed.util.event;

import com.facebook.graphql.model.HideableUnit$StoryVisibility;

import javax.annotation.Nullable;

/**
 * A story's visibility in the feed changed (hidden, shown again, collapsing): which story (by
 * cache id and legacy id), the token that hides it, its new visibility and the height it takes.
 */
public class HideEvents$StoryVisibilityEvent extends FeedEvent {
  public final String cacheId;
  @Nullable public final String legacyApiStoryId;
  @Nullable public final String hideableToken;
  public final HideableUnit$StoryVisibility visibility;
  /**
   * Stored as given with no range check, so zero or a negative height passes through to handlers
   * unchanged.
   */
  public final int visibleHeight;

  public HideEvents$StoryVisibilityEvent(String cacheId, @Nullable String legacyApiStoryId,
      @Nullable String hideableToken, HideableUnit$StoryVisibility visibility, int visibleHeight) {
    this.cacheId = cacheId;
    this.legacyApiStoryId = legacyApiStoryId;
    this.hideableToken = hideableToken;
    this.visibility = visibility;
    this.visibleHeight = visibleHeight;
  }
}

/*
 * Carries an outbound link click as two final fields set once by the constructor; cacheId has no
 * @Nullable mark, while parentCacheId may be null when there is no parent unit.
 */
package com.facebook.feed.util.event;

import javax.annotation.Nullable;

/**
 * A link of a story that leads out of the app was clicked: the story's cache id, and its parent feed unit's when it has one.
 */
public class StoryEvents$OutboundClickedEvent extends FeedEvent {
  public final String cacheId;
  @Nullable public final String parentCacheId;

  public StoryEvents$OutboundClickedEvent(String cacheId, @Nullable String parentCacheId) {
    this.cacheId = cacheId;
    this.parentCacheId = parentCacheId;
  }
}

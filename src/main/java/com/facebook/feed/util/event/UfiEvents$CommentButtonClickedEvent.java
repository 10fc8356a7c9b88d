/*
 * Unlike the photo and video click events, both ids here are marked @Nullable, so handlers must
 * allow a missing story cache id as well as a missing parent.
 */
package com.facebook.feed.util.event;

import javax.annotation.Nullable;

/**
 * The comment button of a story was clicked: the story's cache id, and its parent feed unit's
 * when it has one.
 */
public class UfiEvents$CommentButtonClickedEvent extends FeedEvent {
  @Nullable public final String cacheId;
  @Nullable public final String parentCacheId;

  public UfiEvents$CommentButtonClickedEvent(@Nullable String cacheId, @Nullable String parentCacheId) {
    this.cacheId = cacheId;
    this.parentCacheId = parentCacheId;
  }
}

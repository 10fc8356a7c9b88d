/*
 * A single synchronized map from a post's legacy id to the viewer's draft entry. put replaces any
 * earlier draft for that id, and remove hands the draft back once and leaves nothing behind.
 * getInstance ignores its injector, so every caller shares the same map.
 */
package com.facebook.ufiservices.cache;

import com.facebook.inject.InjectorLike;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * Keeps the comment that the viewer was writing on a post (text, photo, sticker) when its flyout
 * closes, under the post's legacy id, so that reopening the flyout brings the draft back.
 */
public class PendingCommentInputCache {
  private static final PendingCommentInputCache INSTANCE = new PendingCommentInputCache();

  /**
   * Entries stay until remove is called for their post id; nothing expires them.
   */
  private final Map<String, PendingCommentInputEntry> draftsByPostId = Maps.newHashMap();

  PendingCommentInputCache() {
  }

  /** One cache for the process, shared by every comment flyout. */
  public static PendingCommentInputCache getInstance(@Nullable InjectorLike injector) {
    return INSTANCE;
  }

  public final synchronized void put(String legacyApiPostId, PendingCommentInputEntry entry) {
    // Overwrites any draft already kept for this post.
    draftsByPostId.put(legacyApiPostId, entry);
  }

  /** Takes the post's draft out of the cache; null when there is none. */
  @Nullable
  public final synchronized PendingCommentInputEntry remove(@Nullable String legacyApiPostId) {
    // A HashMap accepts a null key, so remove(null) returns a draft stored under null, if one was
    // ever put.
    return draftsByPostId.remove(legacyApiPostId);
  }
}

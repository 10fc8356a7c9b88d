/*
 * One lazily created object holds a single map from story cache id to image key. getImageKey and
 * putImageKey both lock that object, so a key stored on one thread is seen by a later read on
 * another.
 */
package com.facebook.feed.photos;

import com.facebook.inject.InjectorLike;
import com.facebook.ui.images.cache.ImageCacheKey;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * Remembers, for each album story (by cache id), which of its images the viewer swiped to, so the
 * album opens there again when the story is shown anew. Kept for the process' life.
 */
@Singleton
public class AlbumIndexCache {
  private static volatile AlbumIndexCache instance;

  /**
   * A plain HashMap, guarded only by the synchronized accessors below; a second put for the same
   * story id replaces the earlier key.
   */
  private final Map<String, ImageCacheKey> imageKeys = Maps.newHashMap();

  public static AlbumIndexCache getInstance(InjectorLike injector) {
    // Double-checked: once the object exists, the unlocked read skips the lock, and the volatile
    // field makes the finished object visible to threads that never take it.
    if (instance == null) {
      synchronized (AlbumIndexCache.class) {
        if (instance == null) {
          instance = new AlbumIndexCache();
        }
      }
    }
    return instance;
  }

  @Nullable
  public final synchronized ImageCacheKey getImageKey(String storyCacheId) {
    // Null when nothing was stored for this id.
    return imageKeys.get(storyCacheId);
  }

  public final synchronized void putImageKey(String storyCacheId, ImageCacheKey imageKey) {
    imageKeys.put(storyCacheId, imageKey);
  }
}

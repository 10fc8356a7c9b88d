/*
 * Subclasses supply both values, and MediaCache uses getCacheKey for every file cache access.
 */
package com.facebook.ui.media.cache;

import android.net.Uri;

import com.facebook.cache.CacheKey;

/**
 * The key of a media item in the caches: the URI it was fetched from, and the disk cache key it
 * is stored under.
 */
public abstract class MediaCacheKey {
  public abstract Uri getUri();

  public abstract CacheKey getCacheKey();
}

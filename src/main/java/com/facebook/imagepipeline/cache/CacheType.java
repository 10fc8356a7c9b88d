/*
 * Each constant builds its CacheSelector once, when the enum is loaded, from the cache name given
 * in its declaration.
 */
package com.facebook.imagepipeline.cache;

import com.facebook.cache.CacheSelector;

/**
 * The image pipeline's disk caches: the main one, and the one for small profile pictures. Each
 * names its cache through its selector.
 */
public enum CacheType {
  DEFAULT("image_main"),
  PROFILE_THUMBNAIL("image_profile_thumbnail");

  public final CacheSelector cacheSelector;

  CacheType(String cacheName) {
    this.cacheSelector = new CacheSelector(cacheName);
  }
}

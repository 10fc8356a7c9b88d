/*
 * Pairs a selector with a key and gives the pair value equality, so it can key maps that span
 * several caches.
 */
package com.facebook.cache;

import com.google.common.base.Objects;

/**
 * A key together with the cache that holds its entry.
 */
public class CacheSelectorAndCacheKey {
  public final CacheSelector cacheSelector;
  public final CacheKey cacheKey;

  /**
   * Both arguments must be non-null, since equals and toString use them directly.
   */
  public CacheSelectorAndCacheKey(CacheSelector cacheSelector, CacheKey cacheKey) {
    this.cacheSelector = cacheSelector;
    this.cacheKey = cacheKey;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof CacheSelectorAndCacheKey)) {
      return false;
    }
    CacheSelectorAndCacheKey that = (CacheSelectorAndCacheKey) other;
    return cacheSelector.equals(that.cacheSelector) && cacheKey.equals(that.cacheKey);
  }

  @Override
  public int hashCode() {
    // Objects.hashCode combines both parts, so equal pairs hash alike.
    return Objects.hashCode(cacheSelector, cacheKey);
  }

  @Override
  public String toString() {
    // Example: selector "images" with key "abc" prints as images:abc.
    return cacheSelector + ":" + cacheKey;
  }
}

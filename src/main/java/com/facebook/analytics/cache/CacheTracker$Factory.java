/*
 * Each call makes a fresh tracker that starts at zero; trackers are never shared.
 */
package com.facebook.analytics.cache;

/**
 * Makes the tracker of each named cache.
 */
public class CacheTracker$Factory {
  public final CacheTracker create(String cacheName) {
    return new CacheTracker(cacheName);
  }
}

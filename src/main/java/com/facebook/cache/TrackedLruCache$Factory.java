/*
 * Builds TrackedLruCache instances. Each gets a CacheTracker created under its name and is
 * registered with the MemoryManager before it is returned.
 */
package com.facebook.cache;

import com.facebook.analytics.cache.CacheTracker$Factory;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.memory.MemoryManager;
import com.facebook.inject.Lazy;

/**
 * Makes the app's tracked LRU memory caches; each is registered with the memory manager, so that it
 * is trimmed when memory runs short.
 */
public class TrackedLruCache$Factory {
  private final CacheTracker$Factory cacheTrackerFactory;
  private final MemoryManager memoryManager;

  public TrackedLruCache$Factory(CacheTracker$Factory cacheTrackerFactory,
      Lazy<FbErrorReporter> errorReporter, MemoryManager memoryManager) {
    this.cacheTrackerFactory = cacheTrackerFactory;
    this.memoryManager = memoryManager;
  }

  public final <K, V> TrackedLruCache<K, V> create(int maxSize, String name) {
    // maxSize counts entries, since TrackedLruCache keeps LruCache's default sizeOf of 1 per
    // entry.
    TrackedLruCache<K, V> cache = new TrackedLruCache<K, V>(maxSize, cacheTrackerFactory.create(name));
    // Registration happens before the cache is handed out, so it can be trimmed from its first
    // use.
    memoryManager.registerTrimmable(cache);
    return cache;
  }
}

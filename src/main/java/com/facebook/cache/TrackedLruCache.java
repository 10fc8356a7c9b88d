/*
 * LruCache subclass tied to a CacheTracker and to the memory manager's trim calls.
 */
package com.facebook.cache;

import android.util.LruCache;

import com.facebook.analytics.cache.CacheTracker;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;

/**
 * An LRU memory cache that reports its evictions to its tracker, and gives up part of its content
 * when the app must free memory.
 */
public class TrackedLruCache<K, V> extends LruCache<K, V> implements MemoryTrimmable {
  private final CacheTracker tracker;

  /**
   * Package-private, so instances come from TrackedLruCache$Factory or other code in this package.
   */
  TrackedLruCache(int maxSize, CacheTracker tracker) {
    super(maxSize);
    this.tracker = tracker;
  }

  @Override
  protected final void entryRemoved(boolean evicted, K key, V oldValue, V newValue) {
    // Only capacity evictions are counted; remove calls and replacements by put also arrive here,
    // but with evicted false.
    if (evicted) {
      tracker.onEviction();
    }
  }

  @Override
  public final void trim(MemoryTrimType trimType) {
    // Example: 200 entries with a suggested trim ratio of 0.25 keep (int)(200*0.75)=150; a ratio
    // of 1 empties the cache.
    trimToSize((int) (size() * (1 - trimType.getSuggestedTrimRatio())));
  }
}

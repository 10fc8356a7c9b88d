/*
 * Bounded LRU map of counted references; every public method is synchronized on the cache. get and
 * cache hand out clones. Eviction and replacement close only the cache's own clone, so callers
 * holding references keep valid values.
 */
package com.facebook.imagepipeline.cache;

import com.facebook.imagepipeline.common.CloseableReference;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Keeps values by key in memory, up to a number of entries, dropping the least recently used one
 * when full. The cache holds a reference of its own to each value and gives out new references:
 * a value's memory goes back only when the cache and every caller have closed theirs. The extra
 * argument of get carries nothing for the pipeline's caches (Void).
 */
public class MemoryCache<K, V, E> {
  private final int maxEntries;
  /**
   * The true flag orders entries by access, so get moves a key to the end and iteration starts at
   * the least recently used entry.
   */
  private final LinkedHashMap<K, CloseableReference<V>> entries =
      new LinkedHashMap<K, CloseableReference<V>>(16, 0.75f, true);

  public MemoryCache(int maxEntries) {
    this.maxEntries = maxEntries;
  }

  /**
   * A new reference to the value cached under the key, or null; the caller closes it.
   */
  @Nullable
  public final synchronized CloseableReference<V> get(K key, @Nullable E extra) {
    CloseableReference<V> cached = entries.get(key);
    // An entry whose reference was closed counts as absent.
    if (cached == null || !cached.isValid()) {
      return null;
    }
    return cached.clone();
  }

  /**
   * Caches the value under the key, replacing what was there, and returns a new reference to it,
   * which the caller closes; the caller also keeps, and closes, the reference it passed in.
   */
  public final synchronized CloseableReference<V> cache(K key, CloseableReference<V> value) {
    CloseableReference<V> previous = entries.put(key, value.clone());
    if (previous != null) {
      previous.close();
    }
    // Example with maxEntries 2: cache a, cache b, get a, then cache c evicts b, the oldest by
    // access. With maxEntries 0 the new entry is evicted at once, yet the returned clone stays
    // valid because it is taken from the caller's still-open reference.
    trim();
    return value.clone();
  }

  private void trim() {
    Iterator<Map.Entry<K, CloseableReference<V>>> iterator = entries.entrySet().iterator();
    while (entries.size() > maxEntries && iterator.hasNext()) {
      CloseableReference<V> evicted = iterator.next().getValue();
      iterator.remove();
      evicted.close();
    }
  }
}

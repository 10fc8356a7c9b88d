/*
 * Stores objects under string keys in an access-ordered LinkedHashMap, and every method is
 * synchronized on the cache. trim walks the keys from the least recently used and removes the
 * share of entries given by the trim type's suggested ratio.
 */
package com.facebook.composer.minutiae.db;

import com.facebook.common.memory.MemoryManager;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;

import java.util.Iterator;
import java.util.LinkedHashMap;

import javax.annotation.Nullable;

/**
 * Keeps minutiae lists in memory by key, least recently used first. It registers with the
 * MemoryManager, which asks it to drop the share of entries that the trim type suggests.
 */
public class MinutiaeMemoryCache implements MemoryTrimmable {
  /**
   * The true flag orders entries by access, so get also moves a key to the end; that is why get
   * holds the lock too.
   */
  private final LinkedHashMap<String, Object> entries =
      new LinkedHashMap<String, Object>(16, 0.75f, true);

  public MinutiaeMemoryCache(MemoryManager memoryManager) {
    memoryManager.registerTrimmable(this);
  }

  @Nullable
  public final synchronized Object get(String key) {
    return entries.get(key);
  }

  public final synchronized void put(String key, Object value) {
    entries.put(key, value);
  }

  @Override
  public final synchronized void trim(MemoryTrimType trimType) {
    // For example, 10 entries at ratio 0.5 evict 5. The cast truncates, so 3 entries at 0.5 evict
    // 1, and a single entry survives any ratio below 1.
    int toEvict = (int) (entries.size() * trimType.getSuggestedTrimRatio());
    Iterator<String> keys = entries.keySet().iterator();
    for (int i = 0; i < toEvict && keys.hasNext(); i++) {
      keys.next();
      // Removing through the iterator avoids a ConcurrentModificationException while walking the
      // key set.
      keys.remove();
    }
  }
}

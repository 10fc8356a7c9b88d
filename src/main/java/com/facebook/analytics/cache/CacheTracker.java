/*
 * Keeps lock-free counts for one cache; the cache's owner bumps one count for each lookup outcome
 * and reads them through toString.
 */
package com.facebook.analytics.cache;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Counts the hits, misses and evictions of one named cache, for the cache's reports.
 */
public class CacheTracker {
  private final String name;
  private final AtomicLong hits = new AtomicLong();
  private final AtomicLong misses = new AtomicLong();
  private final AtomicLong evictions = new AtomicLong();

  CacheTracker(String name) {
    this.name = name;
  }

  public final void onHit() {
    hits.incrementAndGet();
  }

  public final void onMiss() {
    misses.incrementAndGet();
  }

  public final void onEviction() {
    evictions.incrementAndGet();
  }

  @Override
  public String toString() {
    // Each count is read separately, so under concurrent updates the line is not one snapshot. It
    // looks like "images: 3 hits, 1 misses, 0 evictions".
    return name + ": " + hits.get() + " hits, " + misses.get() + " misses, " + evictions.get() + " evictions";
  }
}

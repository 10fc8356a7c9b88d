/*
 * PoolStatsTracker built on AnalyticsCounters: each event increments a counter for its kind and,
 * where a size comes with it, a byte counter. The largest size seen and the start time are kept in
 * fields and written in as counters only when addStats runs. The counter group is named by the
 * constructor's name argument.
 */
package com.facebook.imagepipeline.instrumentation;

import com.facebook.analytics.counter.AnalyticsCounters;
import com.facebook.analytics.counter.CountersPrefWriter;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.common.time.Clock;
import com.facebook.imagepipeline.common.BasePool;
import com.facebook.imagepipeline.common.PoolStatsTracker;

/**
 * Counts one pool's allocations, releases, trims, resets and clears, the bytes they moved and the
 * largest size the pool reached, into its own counter group.
 */
public class DefaultPoolStatsTracker extends AnalyticsCounters implements PoolStatsTracker {
  private final String mName;
  private final Clock mClock;
  private long mInitializedTimeMs;
  /**
   * Largest size reported since the last onPoolInitialized; it only grows between initializations.
   */
  private int mMaxSize;

  public DefaultPoolStatsTracker(String name, CountersPrefWriter writer, Clock clock) {
    super(writer);
    mName = name;
    mClock = clock;
  }

  @Override
  protected final String getCountersName() {
    return mName;
  }

  @Override
  public final synchronized void onPoolInitialized(BasePool pool) {
    // Restarts the uptime and the largest size, but leaves the incremented counters as they are.
    mInitializedTimeMs = mClock.now();
    mMaxSize = 0;
  }

  @Override
  public final synchronized void addStats(HoneyClientEvent event) {
    put("max_size", mMaxSize);
    // If onPoolInitialized never ran, the start time is 0 and the uptime is the clock's raw
    // reading.
    put("uptime_ms", mClock.now() - mInitializedTimeMs);
    super.addStats(event);
  }

  @Override
  public final synchronized void onPoolSizeChanged(int newSize) {
    // Sizes 100, 300, then 200 leave the maximum at 300.
    mMaxSize = Math.max(mMaxSize, newSize);
  }

  /**
   * The counter-only callbacks do not take this object's lock; only the methods touching the two
   * fields do.
   */
  @Override
  public final void onPoolReset() {
    incrementCounter("resets", 1L);
  }

  @Override
  public final void onPoolCleared() {
    incrementCounter("clears", 1L);
  }

  @Override
  public final void onPoolReleased(int sizeInBytes) {
    incrementCounter("releases", 1L);
    // The int size is passed as the counter increment, widened to long.
    incrementCounter("released_bytes", sizeInBytes);
  }

  @Override
  public final void onPoolAllocated(int sizeInBytes) {
    incrementCounter("allocations", 1L);
    incrementCounter("allocated_bytes", sizeInBytes);
  }

  @Override
  public final void onPoolTrimmed(int trimmedSize) {
    incrementCounter("trims", 1L);
    incrementCounter("trimmed_bytes", trimmedSize);
  }
}

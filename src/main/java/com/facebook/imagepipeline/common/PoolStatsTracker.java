/*
 * Callback interface that a pool notifies at initialization and on each size change, reset, clear,
 * release, allocation and trim; addStats then writes the gathered figures into an analytics event.
 */
package com.facebook.imagepipeline.common;

import com.facebook.analytics.logger.HoneyClientEvent;

/**
 * Listens to a pool's allocations, releases and trims, and adds what it counted to an event.
 */
public interface PoolStatsTracker {
  void onPoolInitialized(BasePool pool);

  void addStats(HoneyClientEvent event);

  void onPoolSizeChanged(int newSize);

  void onPoolReset();

  void onPoolCleared();

  void onPoolReleased(int sizeInBytes);

  void onPoolAllocated(int sizeInBytes);

  void onPoolTrimmed(int trimmedSize);
}

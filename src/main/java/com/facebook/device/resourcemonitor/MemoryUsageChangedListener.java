/*
 * A single-method callback for the memory trim level.
 */
package com.facebook.device.resourcemonitor;

/**
 * Told of the system's memory pressure, as ComponentCallbacks2.onTrimMemory levels.
 */
public interface MemoryUsageChangedListener {
  void onMemoryLevelChanged(int level);
}

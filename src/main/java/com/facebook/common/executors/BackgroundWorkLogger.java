/*
 * Callers must handle a null collector, which means logging is off; when it is on, start and stop
 * are called around the work.
 */
package com.facebook.common.executors;

import javax.annotation.Nullable;

/**
 * Measures pieces of background work (async tasks, handler messages, intents), when enabled.
 */
public interface BackgroundWorkLogger {
  /**
   * Read on each call, so the answer can change while the process runs.
   */
  boolean isEnabled();

  /**
   * A collector for one piece of work of the given kind and name, or null when logging is off.
   */
  @Nullable
  BackgroundWorkLogger$StatsCollector createStatsCollector(String type, String name);

  /**
   * Same result as createStatsCollector; nothing is cached or looked up.
   */
  @Nullable
  BackgroundWorkLogger$StatsCollector getStatsCollector(String type, String name);
}

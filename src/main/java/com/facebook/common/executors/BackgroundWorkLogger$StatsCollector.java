/*
 * Each collector times one run; BaseBackgroundWorkLogger writes the elapsed time when stop is
 * called.
 */
package com.facebook.common.executors;

/**
 * Times one run of a piece of work: start() when it begins, stop() when it ends.
 */
public interface BackgroundWorkLogger$StatsCollector {
  void start();

  void stop();
}

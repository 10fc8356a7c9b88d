/*
 * The in-memory store of experiment infos, keyed by name, whose observers are told after each
 * update or clear.
 */
package com.facebook.abtest.qe.cache;

import com.facebook.abtest.qe.data.QuickExperimentInfo;

import java.util.Collection;

/**
 * The quick experiments' infos that the app holds in memory, by experiment name.
 */
public interface QuickExperimentMemoryCache {
  /** The info stored for the name, or one saying the user is in no group of it. */
  QuickExperimentInfo getExperimentInfo(String experimentName);

  /** Puts the given infos in place of those of the same names, then tells the observers. */
  void updateExperiments(Collection<QuickExperimentInfo> experiments);

  /** Forgets every info, then tells the observers. */
  void clear();

  /**
   * QuickExperimentMemoryCacheImpl never removes an observer, and it calls each observer on the
   * thread that changes the cache.
   */
  void addObserver(QuickExperimentMemoryCache$QuickExperimentMemoryCacheObserver observer);
}

package com.facebook.abtest.qe.cache;

/**
 * Told when the memory cache's content changes.
 */
public interface QuickExperimentMemoryCache$QuickExperimentMemoryCacheObserver {
  /** The cache got new infos; read them again. */
  void rebuildReport();

  /** The cache was emptied. */
  void clearReport();
}

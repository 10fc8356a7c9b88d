/*
 * Holds the parameters and stats tracker shared by the pool subclasses, and reports each pool to
 * the tracker from this base constructor, before any subclass field or constructor body has run.
 */
package com.facebook.imagepipeline.common;

/**
 * Base of the pipeline's pools of reusable values, sized by its PoolParams and watched by its
 * PoolStatsTracker.
 */
public abstract class BasePool<V> {
  protected final PoolParams mPoolParams;
  protected final PoolStatsTracker mPoolStatsTracker;

  protected BasePool(PoolParams poolParams, PoolStatsTracker poolStatsTracker) {
    mPoolParams = poolParams;
    mPoolStatsTracker = poolStatsTracker;
    mPoolStatsTracker.onPoolInitialized(this);
  }
}

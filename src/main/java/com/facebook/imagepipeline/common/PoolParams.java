/*
 * Immutable pair of a pool's soft and hard size caps, in bytes, set once by the constructor and
 * read directly as public final fields.
 */
package com.facebook.imagepipeline.common;

/**
 * Size limits of one pool, in bytes. Below the soft cap freed items are kept for reuse; the pool
 * never holds more than the hard cap.
 */
public class PoolParams {
  public final int maxSizeSoftCap;
  public final int maxSizeHardCap;

  public PoolParams(int maxSizeSoftCap, int maxSizeHardCap) {
    this.maxSizeSoftCap = maxSizeSoftCap;
    this.maxSizeHardCap = maxSizeHardCap;
  }
}

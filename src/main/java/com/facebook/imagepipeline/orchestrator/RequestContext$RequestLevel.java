/*
 * The depths order the levels from 1 to 4, and both checks simply compare them.
 */
package com.facebook.imagepipeline.orchestrator;

/**
 * How far down a request may go for its image, from the bitmap memory cache to a full fetch; each
 * level includes the ones above it.
 */
public enum RequestContext$RequestLevel {
  BITMAP_MEMORY_CACHE(1),
  ENCODED_MEMORY_CACHE(2),
  DISK_CACHE(3),
  FULL_FETCH(4);

  private final int mDepth;

  RequestContext$RequestLevel(int depth) {
    mDepth = depth;
  }

  /**
   * Whether a request at this level may use the given level.
   */
  public final boolean goesDownTo(RequestContext$RequestLevel level) {
    // Inclusive: FULL_FETCH.goesDownTo(DISK_CACHE) is 4 >= 3, which is true, and every level goes
    // down to itself.
    return mDepth >= level.mDepth;
  }

  /**
   * Whether a request at this level may go further down than the given level.
   */
  public final boolean goesBelow(RequestContext$RequestLevel level) {
    // Strict: DISK_CACHE.goesBelow(DISK_CACHE) is 3 > 3, which is false, and BITMAP_MEMORY_CACHE
    // goes below no level.
    return mDepth > level.mDepth;
  }
}

/*
 * Each level carries a read flag, while writing is derived: it is allowed for every level except
 * NOT_USED. So READ_WRITE both reads and writes, and NOT_USED does neither.
 */
package com.facebook.imagepipeline.request;

/**
 * How a request may use a cache: not at all, or to read from and write to it.
 */
public enum ImageRequestBuilder$CacheUseLevel {
  NOT_USED(false),
  READ_WRITE(true);

  private final boolean mEnabledForReading;

  ImageRequestBuilder$CacheUseLevel(boolean enabledForReading) {
    mEnabledForReading = enabledForReading;
  }

  public final boolean isEnabledForReading() {
    return mEnabledForReading;
  }

  public final boolean isEnabledForWriting() {
    return this != NOT_USED;
  }
}

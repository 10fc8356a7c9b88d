/*
 * Value key for decoded bitmaps. Two keys are equal only when the source and all five decode
 * settings match, so one source decoded at two sizes gives two cache entries. Every field is
 * final, so the hash is computed once in the constructor and reused by both hashCode and equals.
 */
package com.facebook.imagepipeline.cache;

import com.facebook.bitmaps.ImageResizer$DownscalePolicy;
import com.google.common.base.Objects;

/**
 * The key of a decoded image in the bitmap memory cache: the image's source and everything that
 * shapes its decoding, so that each decoded form is cached on its own.
 */
public class BitmapMemoryCacheKey {
  private final String sourceString;
  private final int resizeHeight;
  private final int resizeWidth;
  private final boolean autoRotateEnabled;
  private final int maxBitmapSize;
  private final ImageResizer$DownscalePolicy downscalePolicy;
  private final int hashCode;

  public BitmapMemoryCacheKey(
      String sourceString,
      int resizeHeight,
      int resizeWidth,
      boolean autoRotateEnabled,
      int maxBitmapSize,
      ImageResizer$DownscalePolicy downscalePolicy) {
    this.sourceString = sourceString;
    this.resizeHeight = resizeHeight;
    this.resizeWidth = resizeWidth;
    this.autoRotateEnabled = autoRotateEnabled;
    this.maxBitmapSize = maxBitmapSize;
    this.downscalePolicy = downscalePolicy;
    // All six values feed the hash, the same six that equals compares, so equal keys always hash
    // alike.
    this.hashCode = Objects.hashCode(
        sourceString, resizeHeight, resizeWidth, autoRotateEnabled, maxBitmapSize, downscalePolicy);
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof BitmapMemoryCacheKey)) {
      return false;
    }
    BitmapMemoryCacheKey key = (BitmapMemoryCacheKey) other;
    // The stored hashes are compared first as a quick reject. downscalePolicy is compared by
    // reference, and sourceString must not be null here.
    return hashCode == key.hashCode
        && resizeHeight == key.resizeHeight
        && resizeWidth == key.resizeWidth
        && autoRotateEnabled == key.autoRotateEnabled
        && maxBitmapSize == key.maxBitmapSize
        && downscalePolicy == key.downscalePolicy
        && sourceString.equals(key.sourceString);
  }

  @Override
  public int hashCode() {
    return hashCode;
  }

  @Override
  public String toString() {
    // Width is printed before height, although the constructor takes height first. Example: source
    // "a", height 100, width 200, auto-rotate on and max 2048 give
    // a@200x100/<policy>/rotated/max2048.
    return sourceString + "@" + resizeWidth + "x" + resizeHeight + "/" + downscalePolicy
        + (autoRotateEnabled ? "/rotated" : "") + "/max" + maxBitmapSize;
  }
}

/*
 * Each value selects a branch of ImageDecoder.computeSampleSize; MemoryUsagePowerOfTwo is the
 * builder's default.
 */
package com.facebook.ui.images.cache;

/**
 * How a decoded image is brought down to the requested size: by a power-of-two sample size, which
 * uses least memory, or exactly, scaled so that it covers (min) or fits (max) the requested size.
 */
public enum ImageCacheKey$Options$DownscalingMethod {
  MemoryUsagePowerOfTwo,
  MinScaleNonPowerOfTwo,
  MaxScaleNonPowerOfTwo
}

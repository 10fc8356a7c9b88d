/*
 * Lists the two kinds of decoded result a cache entry can hold.
 */
package com.facebook.ui.images.cache;

/**
 * What a cached image decodes to: a single bitmap, or an animation.
 */
public enum ImageCacheKey$ImageType {
  BITMAP,
  ANIMATED
}

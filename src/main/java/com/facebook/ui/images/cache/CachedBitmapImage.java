/*
 * Marks a cached image built from a bitmap; CachedImage.fromBitmap creates these.
 */
package com.facebook.ui.images.cache;

import android.graphics.Bitmap;

/**
 * A still image held in the image cache.
 */
public class CachedBitmapImage extends CachedImage {
  CachedBitmapImage(Bitmap bitmap) {
    super(bitmap);
  }
}

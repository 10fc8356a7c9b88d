/*
 * Holds a decoded bitmap with the full size of its source; originalSize divided by the bitmap's
 * own size gives the factor from bitmap pixels back to source pixels.
 */
package com.facebook.photos.crop.activity;

import android.graphics.Bitmap;

import com.facebook.bitmaps.Dimension;

/**
 * A bitmap decoded smaller than its source image, with the source's full size, so that positions
 * on the bitmap can be mapped back to the source's pixels.
 */
public class ScaledBitmap {
  private final Bitmap bitmap;
  private final Dimension originalSize;

  public ScaledBitmap(Bitmap bitmap, Dimension originalSize) {
    this.bitmap = bitmap;
    this.originalSize = originalSize;
  }

  public Bitmap getBitmap() {
    return bitmap;
  }

  public Dimension getOriginalSize() {
    return originalSize;
  }
}

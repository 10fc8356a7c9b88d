/*
 * Image backed by an Android Bitmap. Closing recycles the bitmap once and drops it; after that
 * getBitmap returns null and width and height read 0.
 */
package com.facebook.imagepipeline.common;

import android.graphics.Bitmap;

/**
 * A decoded image held in a bitmap, which is recycled when the image is closed.
 */
public class CloseableBitmap extends CloseableImage {
  private Bitmap mBitmap;

  public CloseableBitmap(Bitmap bitmap, int quality, boolean goodEnoughQuality, boolean isFinal) {
    super(quality, goodEnoughQuality, isFinal);
    mBitmap = bitmap;
  }

  public final synchronized Bitmap getBitmap() {
    return mBitmap;
  }

  @Override
  public final int getWidth() {
    // Once the image is closed the field is null, so size reads fall back to 0; repeated closes do
    // nothing.
    Bitmap bitmap = getBitmap();
    return bitmap == null ? 0 : bitmap.getWidth();
  }

  @Override
  public final int getHeight() {
    Bitmap bitmap = getBitmap();
    return bitmap == null ? 0 : bitmap.getHeight();
  }

  @Override
  public final synchronized void close() {
    if (mBitmap != null) {
      mBitmap.recycle();
      mBitmap = null;
    }
  }
}

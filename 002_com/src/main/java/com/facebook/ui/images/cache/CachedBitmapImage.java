package com.facebook.ui.images.cache;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * A still image held in the image cache.
 */
public class CachedBitmapImage extends CachedImage {
  private final Bitmap bitmap;

  CachedBitmapImage(Bitmap bitmap) {
    super(null);
    this.bitmap = bitmap;
  }

  @Override
  public final Bitmap getBitmap() {
    return bitmap;
  }

  @Override
  public final Drawable getDrawable(Resources resources) {
    return new BitmapDrawable(resources, bitmap);
  }

  @Override
  public final int getSizeInBytes() {
    return bitmap.getByteCount();
  }
}

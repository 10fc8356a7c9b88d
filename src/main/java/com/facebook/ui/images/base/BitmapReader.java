package com.facebook.ui.images.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

import javax.annotation.Nullable;

/**
 * Reads the bounds, orientation and pixels of a bitmap source.
 */
public abstract class BitmapReader {
  /**
   * Returns options whose outWidth and outHeight hold the size. Pixels are not decoded.
   */
  public abstract BitmapFactory.Options getBounds() throws IOException;
  public abstract int getOrientation() throws IOException;
  /**
   * Null when the source cannot be decoded.
   */
  @Nullable
  public abstract Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;
}

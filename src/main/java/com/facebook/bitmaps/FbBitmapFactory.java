/*
 * Static pass-throughs to BitmapFactory with fixed defaults. Byte arrays are always decoded from
 * offset 0, and file-descriptor decodes pass no padding rectangle. Each returns null when the data
 * cannot be decoded, as BitmapFactory does.
 */
package com.facebook.bitmaps;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileDescriptor;

import javax.annotation.Nullable;

/**
 * The one place the app decodes bitmaps through, so every decode goes the same way.
 */
public final class FbBitmapFactory {
  private FbBitmapFactory() {
  }

  @Nullable
  public static Bitmap decodeByteArray(byte[] data, int length) {
    // length counts bytes from the start of data; a length beyond data.length makes BitmapFactory
    // throw ArrayIndexOutOfBoundsException.
    return BitmapFactory.decodeByteArray(data, 0, length);
  }

  @Nullable
  public static Bitmap decodeByteArray(byte[] data, int length, @Nullable BitmapFactory.Options options) {
    return BitmapFactory.decodeByteArray(data, 0, length, options);
  }

  @Nullable
  public static Bitmap decodeFileDescriptor(FileDescriptor fd, @Nullable BitmapFactory.Options options) {
    return BitmapFactory.decodeFileDescriptor(fd, null, options);
  }

  @Nullable
  public static Bitmap decodeResource(Resources resources, int id) {
    return BitmapFactory.decodeResource(resources, id);
  }

  @Nullable
  public static Bitmap decodeResource(Resources resources, int id, @Nullable BitmapFactory.Options options) {
    return BitmapFactory.decodeResource(resources, id, options);
  }
}

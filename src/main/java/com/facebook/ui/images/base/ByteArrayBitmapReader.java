/*
 * Reads an encoded image held entirely in memory, giving its bounds, orientation and decoded
 * pixels through the BitmapReader contract. Every method decodes from the full array, so calls can
 * come in any order and be repeated.
 */
package com.facebook.ui.images.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.facebook.bitmaps.FbBitmapFactory;
import com.facebook.bitmaps.ImageFormat;
import com.facebook.bitmaps.ImageFormatChecker;
import com.facebook.common.util.injectable.JfifUtil;

import java.io.ByteArrayInputStream;

public class ByteArrayBitmapReader extends BitmapReader {
  private final byte[] data;
  private JfifUtil jfifUtil;
  private ImageFormatChecker imageFormatChecker;

  public ByteArrayBitmapReader(
      byte[] data,
      JfifUtil jfifUtil,
      ImageFormatChecker imageFormatChecker) {
    this.data = data;
    this.jfifUtil = jfifUtil;
    this.imageFormatChecker = imageFormatChecker;
  }

  @Override
  public final BitmapFactory.Options getBounds() {
    BitmapFactory.Options options = new BitmapFactory.Options();
    // With inJustDecodeBounds set, only size and type fields of options are filled and no pixel
    // memory is allocated.
    options.inJustDecodeBounds = true;
    FbBitmapFactory.decodeByteArray(data, data.length, options);
    return options;
  }

  @Override
  public final int getOrientation() {
    ByteArrayInputStream bais = new ByteArrayInputStream(data);
    // Orientation is read only for JPEG data, and every other format reports 0.
    if (imageFormatChecker.getImageFormat(bais) == ImageFormat.JPEG) {
      return jfifUtil.getOrientation(bais);
    } else {
      return 0;
    }
  }

  @Override
  public final Bitmap decodeBitmap(BitmapFactory.Options options) {
    // Decodes with the caller's options, so a sample size chosen from getBounds() applies here.
    return FbBitmapFactory.decodeByteArray(data, data.length, options);
  }
}

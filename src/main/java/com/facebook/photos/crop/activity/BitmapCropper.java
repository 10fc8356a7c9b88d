/*
 * Crops an image file on disk in one call. A BitmapRegionDecoder opened on the path decodes only
 * the clipped rectangle, subsampled by a power of two, and is recycled before returning. Each call
 * opens its own decoder, so an instance holds only the path.
 */
package com.facebook.photos.crop.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;

import java.io.IOException;

/**
 * Cuts a rectangle out of an image file, decoding only that region of the source so a large photo
 * never has to be held in memory whole.
 */
public class BitmapCropper {
  private final String sourcePath;

  public BitmapCropper(String sourcePath) {
    this.sourcePath = sourcePath;
  }

  public String getSourcePath() {
    return sourcePath;
  }

  /**
   * Decodes cropRect (in source pixels, clipped to the image) so that the result's longer side is
   * at most maxSide pixels, halving the resolution as often as needed.
   */
  public Bitmap crop(Rect cropRect, int maxSide) throws IOException {
    BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(sourcePath, false);
    try {
      Rect region = new Rect(cropRect);
      // Clipping keeps the decode to real pixels, and a rectangle with no overlap is an error
      // rather than an empty bitmap.
      if (!region.intersect(0, 0, decoder.getWidth(), decoder.getHeight())) {
        throw new IOException("Crop rectangle " + cropRect + " lies outside " + sourcePath);
      }
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inSampleSize = 1;
      int longerSide = Math.max(region.width(), region.height());
      // Doubles until the longer side fits: 3000 px with maxSide 1024 tries 3000 and 1500, then
      // stops at inSampleSize 4 with 750.
      while (longerSide / options.inSampleSize > maxSide) {
        options.inSampleSize *= 2;
      }
      Bitmap cropped = decoder.decodeRegion(region, options);
      if (cropped == null) {
        throw new IOException("Could not decode " + sourcePath);
      }
      return cropped;
    } finally {
      decoder.recycle();
    }
  }
}

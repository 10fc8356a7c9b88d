/*
 * resizeAndRotate reads the bounds first, works out one target scale and a power-of-two sample
 * size from it, decodes once, then hands the remaining scale and the angle to writeTransformed.
 * rotate skips the sizing and goes straight there. writeTransformed recycles both bitmaps after
 * writing and never closes the stream. The shared instance holds no state.
 */
package com.facebook.bitmaps;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import com.facebook.inject.InjectorLike;

import java.io.OutputStream;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Stand-in for the maker's native image code: resizes and rotates JPEG bytes. No native JPEG
 * library is served here, so this is done on the platform: BitmapFactory decodes (sampled down by
 * whole steps), Matrix scales and turns, and Bitmap.compress writes JPEG again.
 */
@Singleton
public class NativeImageProcessor {
  private static final int JPEG_QUALITY = 85;
  private static volatile NativeImageProcessor instance;

  @Inject
  public NativeImageProcessor() {
  }

  public static NativeImageProcessor getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (NativeImageProcessor.class) {
        if (instance == null) {
          instance = new NativeImageProcessor();
        }
      }
    }
    return instance;
  }

  /**
   * Scales the image to about width x height as the policy says, and turns it by rotationAngle
   * when the mode is ROTATE_TO_0; width and height are those of the upright image.
   */
  public final void resizeAndRotate(
      byte[] data,
      OutputStream outputStream,
      int rotationAngle,
      int width,
      int height,
      ImageResizer$DownscalePolicy scalingMode,
      NativeImageProcessor$RotationMode rotationMode) {
    int angle = rotationMode == NativeImageProcessor$RotationMode.ROTATE_TO_0 ? rotationAngle : 0;
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeByteArray(data, 0, data.length, options);
    // For data it cannot read, BitmapFactory leaves the sizes at -1, and this check turns that
    // into an exception.
    if (options.outWidth <= 0 || options.outHeight <= 0) {
      throw new IllegalArgumentException("Could not read the image's size");
    }
    // A quarter turn swaps the decoded sides, so they match the upright width and height the
    // caller gave.
    boolean turned = angle == 90 || angle == 270;
    int imageWidth = turned ? options.outHeight : options.outWidth;
    int imageHeight = turned ? options.outWidth : options.outHeight;
    float scaleX = (float) width / imageWidth;
    float scaleY = (float) height / imageHeight;
    // The larger scale covers both target sides, and the smaller fits inside both. Example:
    // 4000x3000 into 1000x1000 gives 0.25 and 0.333, so 0.333 for most policies and 0.25 for
    // BOUND_FROM_BELOW.
    float scale = scalingMode == ImageResizer$DownscalePolicy.BEST_EFFORT_BOUND_FROM_BELOW
        ? Math.min(scaleX, scaleY)
        : Math.max(scaleX, scaleY);
    // Never enlarges: a target larger than the image keeps the scale at 1.
    scale = Math.min(scale, 1f);
    options.inJustDecodeBounds = false;
    options.inSampleSize = 1;
    // Doubles the sample size while the next step still leaves at least scale times the size.
    // Example: scale 0.3 stops at 2, since 0.3*2*2 = 1.2 > 1; scale 0.2 reaches 4.
    while (scale * options.inSampleSize * 2 <= 1f) {
      options.inSampleSize *= 2;
    }
    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
    if (bitmap == null) {
      throw new IllegalArgumentException("Could not decode the image");
    }
    // The scale still owed after sampling. Example: 4000 wide, scale 0.3 and sample 2 decode 2000
    // wide, so 0.3*4000/2000 = 0.6.
    float remainingScale = scale * imageWidth / (turned ? bitmap.getHeight() : bitmap.getWidth());
    writeTransformed(bitmap, remainingScale, angle, outputStream);
  }

  /**
   * Turns the image by rotationAngle degrees (clockwise) and writes it as JPEG.
   */
  public final void rotate(byte[] data, OutputStream outputStream, int rotationAngle) {
    writeTransformed(BitmapFactory.decodeByteArray(data, 0, data.length), 1f, rotationAngle, outputStream);
  }

  private static void writeTransformed(Bitmap bitmap, float scale, int angle, OutputStream outputStream) {
    if (bitmap == null) {
      throw new IllegalArgumentException("Could not decode the image");
    }
    Matrix matrix = new Matrix();
    matrix.postScale(scale, scale);
    matrix.postRotate(angle);
    // createBitmap may return the source itself when the matrix changes nothing, which is why the
    // recycle below checks identity first.
    Bitmap transformed = Bitmap.createBitmap(
        bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    transformed.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, outputStream);
    if (transformed != bitmap) {
      transformed.recycle();
    }
    bitmap.recycle();
  }
}

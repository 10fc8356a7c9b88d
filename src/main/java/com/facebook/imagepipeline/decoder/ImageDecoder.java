/*
 * Decodes the first length bytes of an array into a closeable image. The format is sniffed first;
 * a final GIF is tried as a Movie, and anything else, including a partial GIF or one that Movie
 * cannot read, goes through BitmapFactory. A bounds-only pass reads the size, the sample size
 * doubles until the sampled pixel count fits maxBitmapSize, then a second pass decodes the pixels.
 * The decoder is shared as one lazily built instance.
 */
package com.facebook.imagepipeline.decoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Movie;

import com.facebook.bitmaps.ImageFormat;
import com.facebook.bitmaps.ImageFormatChecker;
import com.facebook.imagepipeline.common.CloseableBitmap;
import com.facebook.imagepipeline.common.CloseableGIFImage;
import com.facebook.imagepipeline.common.CloseableImage;
import com.facebook.inject.InjectorLike;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Decodes encoded image bytes with the platform: GIFs into a Movie, every other format (JPEG, PNG,
 * WebP, BMP) into a Bitmap, sampled down by powers of two until it holds at most maxBitmapSize
 * pixels.
 */
@Singleton
public class ImageDecoder {
  /**
   * Volatile so the double-checked creation in getInstance publishes a fully built decoder.
   */
  private static volatile ImageDecoder instance;

  private final ImageFormatChecker imageFormatChecker;

  @Inject
  public ImageDecoder(ImageFormatChecker imageFormatChecker) {
    this.imageFormatChecker = imageFormatChecker;
  }

  public static ImageDecoder getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ImageDecoder.class) {
        if (instance == null) {
          instance = new ImageDecoder(ImageFormatChecker.getInstance(injector));
        }
      }
    }
    return instance;
  }

  public final CloseableImage decodeImage(
      byte[] data, int length, int maxBitmapSize, int quality, boolean isFinal) throws IOException {
    // The stream covers only the first length bytes, matching the range given to every decode
    // below.
    ImageFormat format =
        imageFormatChecker.getImageFormat(new ByteArrayInputStream(data, 0, length));
    // A partial GIF skips Movie and is decoded as a still bitmap.
    if (format == ImageFormat.GIF && isFinal) {
      Movie movie = Movie.decodeByteArray(data, 0, length);
      if (movie != null) {
        return new CloseableGIFImage(movie);
      }
    }
    BitmapFactory.Options options = new BitmapFactory.Options();
    // With inJustDecodeBounds set, BitmapFactory reads only the header into outWidth and outHeight
    // and allocates no pixels.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeByteArray(data, 0, length, options);
    options.inJustDecodeBounds = false;
    options.inSampleSize = 1;
    // Long arithmetic keeps width times height from overflowing int. Example: 4000 by 3000 is
    // 12,000,000 pixels with maxBitmapSize 2,000,000; sample size 1 gives 2,000,000, 2 gives
    // 8,000,000, both below 12,000,000, so it doubles to 4, where 32,000,000 stops the loop and
    // the bitmap is 1000 by 750.
    while ((long) options.outWidth * options.outHeight
        > (long) maxBitmapSize * options.inSampleSize * options.inSampleSize) {
      options.inSampleSize *= 2;
    }
    // Reuses the same options, now with bounds-only off and the chosen sample size; a null result
    // becomes an IOException naming the sniffed format.
    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length, options);
    if (bitmap == null) {
      throw new IOException("Could not decode image of format " + format);
    }
    return new CloseableBitmap(bitmap, quality, isFinal, isFinal);
  }
}

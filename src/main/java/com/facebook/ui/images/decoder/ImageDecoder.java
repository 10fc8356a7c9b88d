/*
 * Reads an image from a uri or a BitmapReader, first reading only its bounds, then choosing a
 * sample size from those bounds and the requested width and height. It decodes with that sample
 * size and, when asked, rotates the result by its EXIF orientation. File-scheme uris are read
 * through FileBitmapReader; any other uri is read whole through the content resolver and wrapped
 * in BytesReader. decode and decodeFromUri both lead into decodeFromReader, which holds every
 * decoding step.
 */
package com.facebook.ui.images.decoder;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import com.facebook.ui.images.base.BitmapReader;
import com.facebook.ui.images.base.FileBitmapReader;
import com.facebook.ui.images.cache.ImageCacheKey$Options;
import com.facebook.ui.images.cache.ImageCacheKey$Options$DownscalingMethod;
import com.facebook.inject.InjectorLike;
import com.google.common.io.ByteStreams;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

/**
 * Decodes images into bitmaps no larger than needed for the requested size (by the downscaling
 * method), turned upright when asked.
 */
public class ImageDecoder {
  /**
   * Taken from the Context once and used for every uri that is not a file uri.
   */
  private final ContentResolver contentResolver;

  @Inject
  public ImageDecoder(Context context) {
    this.contentResolver = context.getContentResolver();
  }

  /**
   * Builds a new decoder on each call from the application injector's Context; no instance is
   * shared.
   */
  public static ImageDecoder getInstance(InjectorLike injector) {
    return new ImageDecoder(injector.getApplicationInjector().getInstance(Context.class));
  }

  public Bitmap decode(
      Uri uri, int width, int height, ImageCacheKey$Options options,
      ImageDecoder$ImageOrientationProcessing orientationProcessing) throws IOException {
    // Only downscalingMethod comes from options; the size comes from the width and height
    // arguments.
    return decodeFromUri(uri, width, height, options.downscalingMethod, orientationProcessing);
  }

  /**
   * Decodes a file or content uri.
   */
  public Bitmap decodeFromUri(
      Uri uri, int width, int height, ImageCacheKey$Options$DownscalingMethod method,
      ImageDecoder$ImageOrientationProcessing orientationProcessing) throws IOException {
    BitmapReader reader;
    // equals is called on the constant, so a uri with no scheme falls to the content resolver
    // branch instead of failing.
    if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
      reader = new FileBitmapReader(new File(uri.getPath()));
    } else {
      InputStream stream = contentResolver.openInputStream(uri);
      // A null stream becomes an IOException, so callers handle a single failure type.
      if (stream == null) {
        throw new IOException("Cannot open " + uri);
      }
      // The whole stream is copied into memory because BytesReader reads it several times: for
      // bounds, EXIF and pixels. The stream is closed even if copying fails.
      try {
        reader = new BytesReader(ByteStreams.toByteArray(stream));
      } finally {
        stream.close();
      }
    }
    return decodeFromReader(reader, width, height, method, orientationProcessing);
  }

  public Bitmap decodeFromReader(
      BitmapReader reader, int width, int height, ImageCacheKey$Options$DownscalingMethod method,
      ImageDecoder$ImageOrientationProcessing orientationProcessing) throws IOException {
    // The bounds pass decodes no pixels; its outWidth and outHeight feed the sample size.
    BitmapFactory.Options bounds = reader.getBounds();
    BitmapFactory.Options options = new BitmapFactory.Options();
    // For example, a 4000x3000 image requested at 1000x750 with the default method gets a sample
    // size of 4, which decodes it at 1000x750.
    options.inSampleSize =
        computeSampleSize(bounds.outWidth, bounds.outHeight, width, height, method);
    Bitmap bitmap = reader.decodeBitmap(options);
    // A null bitmap from the reader becomes an IOException, so this method never returns null.
    if (bitmap == null) {
      throw new IOException("Cannot decode image");
    }
    if (orientationProcessing == ImageDecoder$ImageOrientationProcessing.APPLY_ORIENTATION) {
      // The orientation is read only when asked, so other calls skip parsing EXIF.
      bitmap = rotate(bitmap, reader.getOrientation());
    }
    return bitmap;
  }

  /**
   * How many source pixels make one decoded pixel: the decoded image still covers the requested
   * size (MemoryUsagePowerOfTwo, in powers of two; MinScaleNonPowerOfTwo) or fits within it
   * (MaxScaleNonPowerOfTwo). A size of 0 or less asks for the full image.
   */
  static int computeSampleSize(
      int imageWidth, int imageHeight, int width, int height,
      ImageCacheKey$Options$DownscalingMethod method) {
    // Any non-positive size asks for the full image and also keeps the divisions below from
    // dividing by zero.
    if (width <= 0 || height <= 0 || imageWidth <= 0 || imageHeight <= 0) {
      return 1;
    }
    // Whole-number ratios, used only by the MinScaleNonPowerOfTwo branch.
    int widthRatio = imageWidth / width;
    int heightRatio = imageHeight / height;
    switch (method) {
      case MaxScaleNonPowerOfTwo:
        // For 1000x500 into 300x300, the ratios are 3.33 and 1.67; the larger, rounded up, is 4,
        // so the result of 250x125 fits.
        return Math.max(1, (int) Math.ceil(
            Math.max((double) imageWidth / width, (double) imageHeight / height)));
      case MinScaleNonPowerOfTwo:
        // Integer division floors each ratio: 1000x500 into 300x300 gives 3 and 1, and the
        // smaller, 1, keeps both sides at least the requested size.
        return Math.max(1, Math.min(widthRatio, heightRatio));
      default:
        int sampleSize = 1;
        // Doubles only while halving again would still cover both sides: 4000x3000 at 1000x750
        // goes 1, 2, 4 and stops there, because 4000/8 is 500, below 1000.
        while (imageWidth / (sampleSize * 2) >= width && imageHeight / (sampleSize * 2) >= height) {
          sampleSize *= 2;
        }
        return sampleSize;
    }
  }

  private static Bitmap rotate(Bitmap bitmap, int exifOrientation) {
    int degrees;
    // Only the three pure rotations are handled; any other value, including normal and the
    // mirrored ones, returns the bitmap unchanged.
    switch (exifOrientation) {
      case ExifInterface.ORIENTATION_ROTATE_90:
        degrees = 90;
        break;
      case ExifInterface.ORIENTATION_ROTATE_180:
        degrees = 180;
        break;
      case ExifInterface.ORIENTATION_ROTATE_270:
        degrees = 270;
        break;
      default:
        return bitmap;
    }
    Matrix matrix = new Matrix();
    matrix.postRotate(degrees);
    // Returns a new, filtered, rotated bitmap; the input bitmap is not recycled here.
    return Bitmap.createBitmap(
        bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
  }

  /**
   * An image read whole from a content uri.
   */
  private static class BytesReader extends BitmapReader {
    /**
     * Held whole so that bounds, EXIF and pixel decoding can each read it again.
     */
    private final byte[] bytes;

    BytesReader(byte[] bytes) {
      this.bytes = bytes;
    }

    @Override
    public BitmapFactory.Options getBounds() {
      BitmapFactory.Options options = new BitmapFactory.Options();
      // Only the size fields are filled in; no pixels are allocated.
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
      return options;
    }

    @Override
    public int getOrientation() throws IOException {
      // Falls back to ORIENTATION_NORMAL when the tag is missing, and rotate then returns the
      // bitmap unchanged.
      return new ExifInterface(new ByteArrayInputStream(bytes)).getAttributeInt(
          ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
    }

    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
      // Decodes with the options that carry the sample size chosen in decodeFromReader.
      return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }
  }
}

/*
 * A stateless singleton with three image-file helpers: a size read from the header only, an EXIF
 * orientation read through a content resolver, and a writer that compresses a bitmap into a file.
 * Each helper opens at most one stream and closes it in a finally block, ignoring errors on close.
 */
package com.facebook.bitmaps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the size and rotation of image files and writes bitmaps to files.
 */
public class BitmapUtils {
  private static final BitmapUtils INSTANCE = new BitmapUtils();

  public static BitmapUtils getInstance() {
    return INSTANCE;
  }

  /** The size stored in the file, read from its header without decoding the pixels. */
  public Dimension getImageDimension(String path) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    // The return value is ignored; in bounds-only mode only the out fields matter. A file
    // BitmapFactory cannot read leaves both at -1, which gives a Dimension of -1 by -1.
    BitmapFactory.decodeFile(path, options);
    return new Dimension(options.outWidth, options.outHeight);
  }

  /**
   * The clockwise rotation in degrees that the image's EXIF orientation asks for; 0 when it asks
   * for none, -1 when it cannot be read.
   */
  public int getImageRotation(Context context, Uri imageUri) {
    InputStream stream = null;
    try {
      stream = context.getContentResolver().openInputStream(imageUri);
      // A resolver may return null instead of throwing, and that case is reported as -1, the same
      // as an IO failure.
      if (stream == null) {
        return -1;
      }
      int orientation = new ExifInterface(stream).getAttributeInt(
          ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
      switch (orientation) {
        case ExifInterface.ORIENTATION_ROTATE_90:
          return 90;
        case ExifInterface.ORIENTATION_ROTATE_180:
          return 180;
        case ExifInterface.ORIENTATION_ROTATE_270:
          return 270;
        // Flipped and transposed orientations, and a missing tag, all land here and report 0.
        default:
          return 0;
      }
    } catch (IOException | SecurityException e) {
      // SecurityException is caught because the resolver throws it when the app has no access to
      // the URI.
      return -1;
    } finally {
      // Runs on every return path, including the early null return, where the stream is null and
      // nothing is closed.
      closeQuietly(stream);
    }
  }

  public void writeBitmapToFile(Bitmap bitmap, Bitmap.CompressFormat format, int quality, File file)
      throws BitmapException {
    FileOutputStream out = null;
    try {
      out = new FileOutputStream(file);
      // compress returns false instead of throwing; by then the file has already been created and
      // may be left empty.
      if (!bitmap.compress(format, quality, out)) {
        throw new BitmapException("Could not compress the bitmap to " + file);
      }
    } catch (IOException e) {
      throw new BitmapException("Could not write the bitmap to " + file, e);
    } finally {
      closeQuietly(out);
    }
  }

  private static void closeQuietly(java.io.Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException ignored) {
        // Nothing is left to do with a stream that fails to close.
      }
    }
  }
}

/*
 * Reads a bitmap's bounds, EXIF orientation and pixels from a file on disk. getBounds and
 * decodeBitmap each open a fresh stream and close it in finally, so no handle is kept between
 * calls. Orientation is read separately through ExifInterface on the file path.
 */
package com.facebook.ui.images.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import com.facebook.bitmaps.FbBitmapFactory;
import com.google.common.io.Closeables;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileBitmapReader extends BitmapReader {
  private final File file;

  public FileBitmapReader(File file) {
    this.file = file;
  }

  @Override
  public final BitmapFactory.Options getBounds() throws IOException {
    FileInputStream is = new FileInputStream(file);
    try {
      BitmapFactory.Options options = new BitmapFactory.Options();

      // Make android load only the bounds of the image
      options.inJustDecodeBounds = true;
      // Decoding from the file descriptor leaves only options' size fields filled, because
      // inJustDecodeBounds is set.
      FbBitmapFactory.decodeFileDescriptor(is.getFD(), options);

      return options;
    } finally {
      // Close errors are swallowed, so a failure here cannot replace the returned options or an
      // exception already thrown.
      Closeables.closeQuietly(is);
    }
  }

  @Override
  public final int getOrientation() throws IOException {
    ExifInterface exifInterface =  new ExifInterface(file.getPath());
    // A file with no orientation tag reports ORIENTATION_NORMAL, unlike the byte-array reader's 0
    // for non-JPEG data.
    return exifInterface.getAttributeInt(
        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
  }

  @Override
  public final Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
    FileInputStream is = new FileInputStream(file);
    try {
      // A null return from decoding passes straight through, which matches decodeBitmap's
      // @Nullable contract.
      return FbBitmapFactory.decodeFileDescriptor(is.getFD(), options);
    } finally {
      Closeables.closeQuietly(is);
    }
  }
}

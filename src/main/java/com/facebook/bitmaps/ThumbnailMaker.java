/*
 * Builds a thumbnail for a MediaItem in two stages. Videos get a platform MINI_KIND frame, and all
 * other items are decoded with a power-of-two sample size chosen from their bounds. Either result
 * is then scaled down so that its longer side equals the target. Nothing is cached, and one
 * instance is shared, built on the first getInstance.
 */
package com.facebook.bitmaps;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.facebook.inject.InjectorLike;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.MediaItem$MediaType;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * Makes the small bitmap that stands for a photo or a video on the device: the photo decoded at a
 * reduced sample size, or a frame of the video, scaled so its longer side is the target size.
 */
@Singleton
public class ThumbnailMaker {
  private static volatile ThumbnailMaker instance;

  public static ThumbnailMaker getInstance(InjectorLike injector) {
    // Double-checked locking: the volatile field makes the built instance visible to other
    // threads, and the second check stops two racing callers from both constructing one.
    if (instance == null) {
      synchronized (ThumbnailMaker.class) {
        if (instance == null) {
          instance = new ThumbnailMaker();
        }
      }
    }
    return instance;
  }

  /** Null when the file cannot be decoded. */
  @Nullable
  public Bitmap getBitmapThumbnail(MediaItem mediaItem, BitmapResizingParam resizingParam) {
    Bitmap source;
    // Any type other than VIDEO is treated as a still image file.
    if (mediaItem.getType() == MediaItem$MediaType.VIDEO) {
      source = ThumbnailUtils.createVideoThumbnail(mediaItem.getPath(), MediaStore.Images.Thumbnails.MINI_KIND);
    } else {
      source = decodeSampled(mediaItem.getPath(), resizingParam.targetSize);
    }
    return source == null ? null : scaleToLongerSide(source, resizingParam.targetSize);
  }

  /** Decodes at the largest power-of-two reduction that keeps the longer side at least targetSize. */
  @Nullable
  private static Bitmap decodeSampled(String path, int targetSize) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    // The first pass fills only outWidth and outHeight, so no pixel memory is spent before the
    // sample size is known.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(path, options);
    int longer = Math.max(options.outWidth, options.outHeight);
    int sampleSize = 1;
    // Example: a 4000-pixel long side with target 900 passes 4000/2=2000 and 4000/4=1000, then
    // stops at 4000/8=500, so sampleSize is 4 and the decode is about 1000 pixels long.
    while (longer / (sampleSize * 2) >= targetSize) {
      sampleSize *= 2;
    }
    // A fresh Options clears inJustDecodeBounds, so this second pass returns real pixels.
    options = new BitmapFactory.Options();
    options.inSampleSize = sampleSize;
    return BitmapFactory.decodeFile(path, options);
  }

  private static Bitmap scaleToLongerSide(Bitmap bitmap, int targetSize) {
    int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
    // A bitmap already no larger than the target comes back unchanged and is never upscaled.
    if (longer <= targetSize) {
      return bitmap;
    }
    // Example: a 1000x750 bitmap with target 640 gives scale 0.64 and a 640x480 result; Math.max
    // keeps a very thin side from rounding to zero.
    float scale = (float) targetSize / longer;
    return Bitmap.createScaledBitmap(bitmap,
        Math.max(1, Math.round(bitmap.getWidth() * scale)),
        Math.max(1, Math.round(bitmap.getHeight() * scale)),
        true);
  }
}

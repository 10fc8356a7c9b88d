/*
 * Holds exactly one of a bitmap or an animation, fixed by the constructor. It answers bitmap,
 * drawable and byte-size queries for whichever one is present.
 */
package com.facebook.ui.images.cache;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.ui.images.webp.AnimatedImage;

import javax.annotation.Nullable;

/**
 * An image held in the image cache: a still bitmap or an animation. ImageEncoder's still images
 * are CachedBitmapImage, whose bitmap the cache checks for recycling.
 */
public class CachedImage {
  @Nullable private final Bitmap bitmap;
  @Nullable private final AnimatedImage animation;

  /**
   * This public constructor makes a plain CachedImage, not a CachedBitmapImage.
   */
  public CachedImage(Bitmap bitmap) {
    this.bitmap = bitmap;
    this.animation = null;
  }

  CachedImage(AnimatedImage animation) {
    this.bitmap = null;
    this.animation = animation;
  }

  @Nullable
  public static CachedImage fromBitmap(@Nullable Bitmap bitmap) {
    // A null bitmap gives null back, so a failed decode passes through without a wrapper.
    return bitmap == null ? null : new CachedBitmapImage(bitmap);
  }

  @Nullable
  public static CachedImage fromAnimation(@Nullable AnimatedImage animation) {
    return animation == null ? null : new CachedImage(animation);
  }

  /** The still image; for an animation, its first frame. */
  @Nullable
  public Bitmap getBitmap() {
    if (bitmap != null) {
      return bitmap;
    }
    // An animation with no frames gives null.
    return animation.getFrames().isEmpty() ? null : animation.getFrames().get(0);
  }

  public Drawable getDrawable(Resources resources) {
    // Wraps the still bitmap in a new BitmapDrawable on each call, or lets the animation build its
    // own drawable.
    return bitmap != null
        ? new BitmapDrawable(resources, bitmap)
        : animation.createDrawable(resources);
  }

  /**
   * For an animation, sums every frame: for example, 10 frames of 100x100 ARGB_8888 at 40,000
   * bytes each give 400,000.
   */
  public int getSizeInBytes() {
    if (bitmap != null) {
      return bitmap.getByteCount();
    }
    int size = 0;
    for (Bitmap frame : animation.getFrames()) {
      size += frame.getByteCount();
    }
    return size;
  }
}

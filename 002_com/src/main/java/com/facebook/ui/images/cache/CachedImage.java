package com.facebook.ui.images.cache;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.facebook.ui.images.webp.AnimatedImage;

import javax.annotation.Nullable;

/**
 * An image held in the image cache: an animation here, a still bitmap in CachedBitmapImage.
 */
public class CachedImage {
  @Nullable private final AnimatedImage animation;

  CachedImage(@Nullable AnimatedImage animation) {
    this.animation = animation;
  }

  @Nullable
  public static CachedImage fromBitmap(@Nullable Bitmap bitmap) {
    return bitmap == null ? null : new CachedBitmapImage(bitmap);
  }

  @Nullable
  public static CachedImage fromAnimation(@Nullable AnimatedImage animation) {
    return animation == null ? null : new CachedImage(animation);
  }

  /** The still image; for an animation, its first frame. */
  @Nullable
  public Bitmap getBitmap() {
    return animation.getFrames().isEmpty() ? null : animation.getFrames().get(0);
  }

  public Drawable getDrawable(Resources resources) {
    return animation.createDrawable(resources);
  }

  public int getSizeInBytes() {
    int size = 0;
    for (Bitmap frame : animation.getFrames()) {
      size += frame.getByteCount();
    }
    return size;
  }
}

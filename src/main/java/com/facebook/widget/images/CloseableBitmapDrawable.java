/*
 * The constructor checks that the image is a bitmap, wraps its Bitmap in a BitmapDrawable that
 * this forwarding drawable draws through, and clones the reference. getBitmapType looks at
 * whatever drawable is current at the time it is called, not at the one set up at construction.
 */
package com.facebook.widget.images;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;

import com.facebook.drawablehierarchy.drawable.ForwardingDrawable;
import com.facebook.imagepipeline.common.CloseableBitmap;
import com.facebook.imagepipeline.common.CloseableImage;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.ui.images.webp.BitmapAnimationDrawable;
import com.google.common.base.Preconditions;

import java.io.Closeable;

/**
 * Shows a pipeline bitmap while holding its own reference to it, so the bitmap stays alive for as
 * long as the drawable is in use; close() gives the reference back. The caller keeps, and closes,
 * the reference it passed in.
 */
public class CloseableBitmapDrawable extends ForwardingDrawable implements Closeable {
  private final CloseableReference<CloseableImage> mImageReference;

  public CloseableBitmapDrawable(
      Resources resources, CloseableReference<CloseableImage> imageReference) {
    // bitmapOf runs before the clone, so an image that is not a bitmap throws
    // IllegalArgumentException before any reference is taken.
    super(new BitmapDrawable(resources, bitmapOf(imageReference.get()).getBitmap()));
    // The clone gives this drawable its own hold on the image, apart from the caller's reference.
    mImageReference = imageReference.clone();
  }

  private static CloseableBitmap bitmapOf(CloseableImage image) {
    Preconditions.checkArgument(
        image instanceof CloseableBitmap, "Not a bitmap image: %s", image);
    return (CloseableBitmap) image;
  }

  /**
   * ANIMATED while the drawable shown plays frames, which callers then start through getCurrent().
   */
  public CloseableBitmapDrawable$BitmapType getBitmapType() {
    return getCurrent() instanceof BitmapAnimationDrawable
        ? CloseableBitmapDrawable$BitmapType.ANIMATED
        : CloseableBitmapDrawable$BitmapType.STATIC;
  }

  @Override
  public void close() {
    // Closes only this drawable's clone; the caller's reference is not affected.
    mImageReference.close();
  }
}

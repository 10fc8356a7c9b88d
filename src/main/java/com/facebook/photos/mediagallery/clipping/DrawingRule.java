/*
 * A pair of screen rects built from an ImageView: the bounds of the view itself, and the bounds
 * its drawable takes once drawn through the image matrix.
 */
package com.facebook.photos.mediagallery.clipping;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Where and how a photo is drawn on screen: the screen rect of the view that clips it, and the
 * screen rect the whole image takes once scaled (larger than the clip when the view crops it). The
 * gallery animates from these to the full-screen photo.
 */
public class DrawingRule {
  public final Rect clipRect;
  public final RectF imageRect;

  public DrawingRule(Rect clipRect, RectF imageRect) {
    this.clipRect = clipRect;
    this.imageRect = imageRect;
  }

  /**
   * The coordinates come from getLocationOnScreen, so the result only matches the screen once the
   * view is attached and laid out.
   */
  public static DrawingRule fromImageView(ImageView imageView) {
    int[] location = new int[2];
    imageView.getLocationOnScreen(location);
    Rect clipRect = new Rect(location[0], location[1],
        location[0] + imageView.getWidth(), location[1] + imageView.getHeight());

    // Without a drawable of positive intrinsic size, the image rect falls back to the view's own
    // size at its origin.
    RectF imageRect = new RectF(0, 0, imageView.getWidth(), imageView.getHeight());
    Drawable drawable = imageView.getDrawable();
    if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
      imageRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
      Matrix matrix = imageView.getImageMatrix();
      if (matrix != null) {
        // mapRect turns the drawable's intrinsic box into the box it takes in the view. Example: a
        // 100x50 drawable under a 2x scale becomes 200x100.
        matrix.mapRect(imageRect);
      }
    }
    // The matrix applies inside the padding, so the padding is added to the screen offset; the
    // clip rect spans the whole view, padding included.
    imageRect.offset(location[0] + imageView.getPaddingLeft(), location[1] + imageView.getPaddingTop());
    return new DrawingRule(clipRect, imageRect);
  }
}

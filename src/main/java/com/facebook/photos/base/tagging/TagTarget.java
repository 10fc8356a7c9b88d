package com.facebook.photos.base.tagging;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Where on a photo a tag sits, in fractions of the photo's width and height (0..1).
 */
public interface TagTarget {
  /** The point the tag points at. */
  PointF getPosition();

  /** The area the tag covers; a point covers an empty area at its position. */
  RectF getBounds();
}

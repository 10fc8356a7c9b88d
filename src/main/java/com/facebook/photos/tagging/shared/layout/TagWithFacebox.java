/*
 * Plain holder whose two values TagsViewLayoutHelper reads. The box may be null, in which case the
 * helper stands the tag on a zero-size rect at the point.
 */
package com.facebook.photos.tagging.shared.layout;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Where a tag view is laid out: the tag's point and the box it stands on (a face box, or the
 * point itself), both in fractions of the photo's size.
 */
public class TagWithFacebox {
  private final PointF position;
  private final RectF faceBox;

  public TagWithFacebox(PointF position, RectF faceBox) {
    this.position = position;
    this.faceBox = faceBox;
  }

  public final PointF getPosition() {
    return position;
  }

  public final RectF getFaceBox() {
    return faceBox;
  }
}

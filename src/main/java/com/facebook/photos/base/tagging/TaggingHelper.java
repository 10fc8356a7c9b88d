/*
 * A stateless shared instance computes a distance between a tag point and a face, normalised by
 * the face's size.
 */
package com.facebook.photos.base.tagging;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Measures how far a tag's point is from a face box, in units of the face box's size, so that
 * matching a tag to a face does not depend on how large the face is on the photo.
 */
public class TaggingHelper {
  private static final TaggingHelper INSTANCE = new TaggingHelper();

  public static TaggingHelper getInstance() {
    return INSTANCE;
  }

  /**
   * The distance from the tag point to the face's centre, each axis divided by half the face
   * box's extent on that axis: a point inside the box is at most about 1.41 away, a point on the
   * box's edge along an axis is 1 away. A box of no width or height counts as infinitely far
   * from any point off its centre line.
   */
  public final double computeDistance(PointF tagPoint, PointF faceCenter, RectF faceBounds) {
    // Example: centre (0.5, 0.5), bounds 0.2 wide and 0.4 tall, tag at (0.55, 0.7). Then dx =
    // 0.05/0.1 = 0.5, dy = 0.2/0.2 = 1, and the distance is about 1.118.
    double dx = scaled(tagPoint.x - faceCenter.x, faceBounds.width() / 2f);
    double dy = scaled(tagPoint.y - faceCenter.y, faceBounds.height() / 2f);
    return Math.sqrt(dx * dx + dy * dy);
  }

  private static double scaled(float delta, float halfExtent) {
    if (halfExtent > 0f) {
      return delta / halfExtent;
    }
    // A zero or negative half extent (a flat or inverted box) makes any nonzero offset infinite,
    // and an offset of zero counts as zero.
    return delta == 0f ? 0d : Double.POSITIVE_INFINITY;
  }
}

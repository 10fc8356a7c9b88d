/*
 * FaceBoxesView calls this on the touch's up, passing one of the rects that were given to
 * setFaceBoxes.
 */
package com.facebook.photos.tagging.shared;

import android.graphics.RectF;

/**
 * Told of the face box tapped, as its rect in fractions of the photo's size.
 */
public interface FaceBoxesView$FaceBoxClickListener {
  void onFaceBoxClicked(RectF rect);
}

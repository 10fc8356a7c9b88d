/*
 * Implements every ZoomableImageViewListener callback as an empty method, so a subclass overrides
 * only the events it needs and ignores the rest.
 */
package com.facebook.widget.images.zoomableimageview;

import android.graphics.Matrix;
import android.graphics.PointF;

import javax.annotation.Nullable;

/** A listener that does nothing, for subclasses that want only some of the events. */
public class SimpleZoomableImageViewListener implements ZoomableImageViewListener {
  @Override
  public void onMatrixChanged(Matrix matrix) {
  }

  @Override
  public void onSingleTap(PointF originalPosition, @Nullable PointF newPosition) {
  }

  @Override
  public void onLongPress(PointF endPoint, @Nullable PointF panVector) {
  }
}

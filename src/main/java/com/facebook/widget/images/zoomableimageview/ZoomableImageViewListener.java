/*
 * ZoomableImageView calls onMatrixChanged whenever the matrix or drawable differs from the last
 * one it reported. The second point of a tap or long press is the photo fraction, or null off the
 * photo.
 */
package com.facebook.widget.images.zoomableimageview;

import android.graphics.Matrix;
import android.graphics.PointF;

import javax.annotation.Nullable;

/**
 * Told what happens on a zoomable image: its matrix changed (zoom or pan), it was tapped, or
 * long-pressed. Points are given on the view and, where the image lies under them, on the image.
 */
public interface ZoomableImageViewListener {
  void onMatrixChanged(Matrix matrix);

  void onSingleTap(PointF originalPosition, @Nullable PointF newPosition);

  void onLongPress(PointF endPoint, @Nullable PointF panVector);
}

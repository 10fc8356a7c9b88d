/*
 * Computes a scale and a translation for the chosen scale type and writes them into the caller's
 * matrix, which is also returned. FIT_XY scales each axis on its own and returns early. Every
 * other case applies one scale to both axes and rounds its offset to whole pixels. CENTER_CROP
 * also uses clamp so the cropped child still covers the parent.
 */
package com.facebook.drawablehierarchy.drawable;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;

import javax.annotation.Nullable;

/**
 * Works out the matrix that fits a child of a given size into parent bounds by a scale type.
 */
public final class ScalingUtils {
  /**
   * Only static methods are offered, so no instance is ever made.
   */
  private ScalingUtils() {
  }

  /**
   * Sets the matrix that fits a child of the given size into the parent bounds. The focus point,
   * in the child's relative coordinates (0..1), is kept in view when the child is cropped.
   */
  public static Matrix getTransform(
      Matrix outTransform,
      Rect parentBounds,
      int childWidth,
      int childHeight,
      @Nullable PointF focusPoint,
      ScalingUtils$ScaleType scaleType) {
    // Ratios of parent size to child size per axis, in float division; a zero child width or
    // height makes the ratio infinite.
    float scaleX = (float) parentBounds.width() / childWidth;
    float scaleY = (float) parentBounds.height() / childHeight;
    float scale;
    float dx;
    float dy;
    switch (scaleType) {
      case FIT_XY:
        outTransform.setScale(scaleX, scaleY);
        // The translation is applied after the scale, so the offset is not itself scaled and the
        // child starts at the parent's top-left corner.
        outTransform.postTranslate(parentBounds.left, parentBounds.top);
        return outTransform;
      case FIT_START:
        // The smaller ratio makes the whole child fit: a 200x100 child in a 100x100 parent gets
        // scale 0.5 and is drawn 100x50.
        scale = Math.min(scaleX, scaleY);
        dx = parentBounds.left;
        dy = parentBounds.top;
        break;
      case FIT_CENTER:
        scale = Math.min(scaleX, scaleY);
        // Splits the leftover space evenly; in that example dy = top + (100 - 50) * 0.5 = top +
        // 25.
        dx = parentBounds.left + (parentBounds.width() - childWidth * scale) * 0.5f;
        dy = parentBounds.top + (parentBounds.height() - childHeight * scale) * 0.5f;
        break;
      case FIT_END:
        scale = Math.min(scaleX, scaleY);
        dx = parentBounds.left + (parentBounds.width() - childWidth * scale);
        dy = parentBounds.top + (parentBounds.height() - childHeight * scale);
        break;
      case CENTER:
        scale = 1f;
        dx = parentBounds.left + (parentBounds.width() - childWidth) * 0.5f;
        dy = parentBounds.top + (parentBounds.height() - childHeight) * 0.5f;
        break;
      case CENTER_INSIDE:
        // Capped at 1 so a small child is never enlarged: a 50x50 child in a 100x100 parent keeps
        // scale 1 and is offset 25 on each axis.
        scale = Math.min(Math.min(scaleX, scaleY), 1f);
        dx = parentBounds.left + (parentBounds.width() - childWidth * scale) * 0.5f;
        dy = parentBounds.top + (parentBounds.height() - childHeight * scale) * 0.5f;
        break;
      case CENTER_CROP:
      default:
        // The larger ratio covers both axes, and the overflow on the other axis is cropped; an
        // unlisted scale type falls through to here.
        scale = Math.max(scaleX, scaleY);
        // With no focus point, the child's centre is kept in view.
        float focusX = focusPoint != null ? focusPoint.x : 0.5f;
        float focusY = focusPoint != null ? focusPoint.y : 0.5f;
        // Puts the focus point at the parent's centre, then clamps: with parent width 100, a child
        // 200 wide at scale 1 and focusX 0.9, 50 - 180 = -130 is clamped to the overflow of -100,
        // so the right edges line up.
        dx = parentBounds.left + clamp(
            parentBounds.width() * 0.5f - childWidth * scale * focusX,
            parentBounds.width() - childWidth * scale);
        dy = parentBounds.top + clamp(
            parentBounds.height() * 0.5f - childHeight * scale * focusY,
            parentBounds.height() - childHeight * scale);
        break;
    }
    outTransform.setScale(scale, scale);
    // Adds 0.5 and then truncates to an int, so the offset falls on whole pixels.
    outTransform.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
    return outTransform;
  }

  // Keeps a cropped child covering the parent: its offset lies between the overflow and zero.
  private static float clamp(float offset, float overflow) {
    // Caps the offset at 0 first, so no gap opens at the start, then raises it to at least the
    // overflow (zero or negative when the child covers the parent), so no gap opens at the end.
    return Math.max(Math.min(offset, 0f), overflow);
  }
}

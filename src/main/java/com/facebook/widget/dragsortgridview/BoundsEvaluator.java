/*
 * Each edge moves linearly with the fraction and is truncated to int: left going from 0 to 100
 * gives 25 at fraction 0.25.
 */
package com.facebook.widget.dragsortgridview;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

/**
 * Moves the hover bitmap's bounds from where it was dropped to the item's cell.
 */
class BoundsEvaluator implements TypeEvaluator<Rect> {
  private final BitmapHoverRenderer renderer;
  private final Rect current = new Rect();

  BoundsEvaluator(BitmapHoverRenderer renderer) {
    this.renderer = renderer;
  }

  @Override
  public Rect evaluate(float fraction, Rect startValue, Rect endValue) {
    // With a single target value the animation starts from the lifted bounds.
    Rect start = startValue != null ? startValue : renderer.getOriginalBounds();
    current.set(
        (int) (start.left + (endValue.left - start.left) * fraction),
        (int) (start.top + (endValue.top - start.top) * fraction),
        (int) (start.right + (endValue.right - start.right) * fraction),
        (int) (start.bottom + (endValue.bottom - start.bottom) * fraction));
    // A new Rect every call, so a value the animator hands on is not changed by the next frame's
    // evaluation into current.
    return new Rect(current);
  }
}

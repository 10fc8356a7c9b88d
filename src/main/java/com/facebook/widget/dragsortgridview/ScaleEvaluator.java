/*
 * Interpolates linearly between a start and an end scale for an animator, reading the renderer
 * only to fill in a missing start value.
 */
package com.facebook.widget.dragsortgridview;

import android.animation.TypeEvaluator;

/**
 * Steps the hover's scale from its lifted value back to 1 as a settle animation runs.
 */
class ScaleEvaluator implements TypeEvaluator<Double> {
  private final ViewHoverRenderer renderer;

  ScaleEvaluator(ViewHoverRenderer renderer) {
    this.renderer = renderer;
  }

  @Override
  public Double evaluate(float fraction, Double startValue, Double endValue) {
    // A missing start falls back to the scale the renderer was lifted with.
    double start = startValue != null ? startValue : renderer.scale;
    // Example: a start of 1.5, an end of 1 and a fraction of 0.5 give 1.25.
    return start + (endValue - start) * fraction;
  }
}

/*
 * Only invalidates the container each frame; DragSortGridView's dispatchDraw then has the active
 * renderer draw the hover again.
 */
package com.facebook.widget.dragsortgridview;

import android.animation.ValueAnimator;

/**
 * Redraws the container on each step of the hover bitmap's settle animation.
 */
class BoundsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  private final BitmapHoverRenderer renderer;

  BoundsUpdateListener(BitmapHoverRenderer renderer) {
    this.renderer = renderer;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    renderer.container.redrawHover();
  }
}

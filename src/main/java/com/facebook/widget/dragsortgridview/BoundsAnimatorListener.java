/*
 * Reaches the container through the renderer's container field; the last redraw comes before
 * onHoverSettled, which in DragSortGridView clears the hover and tells the animate listener.
 */
package com.facebook.widget.dragsortgridview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Tells the container that the hover bitmap has come to rest on the item's cell.
 */
class BoundsAnimatorListener extends AnimatorListenerAdapter {
  private final BitmapHoverRenderer renderer;
  private final View itemView;

  BoundsAnimatorListener(BitmapHoverRenderer renderer, View itemView) {
    this.renderer = renderer;
    this.itemView = itemView;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    renderer.container.redrawHover();
    renderer.container.onHoverSettled(itemView);
  }
}

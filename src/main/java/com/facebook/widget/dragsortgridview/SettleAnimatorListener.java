/*
 * Runs once, when the settle animation finishes: it turns off hovering on the hover view if one is
 * still set, then has the container redraw the hover and report the settled item view.
 */
package com.facebook.widget.dragsortgridview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Tells the container that a cloned hover view has come to rest on the item's cell.
 */
class SettleAnimatorListener extends AnimatorListenerAdapter {
  private final ViewHoverRenderer renderer;
  private final View itemView;

  SettleAnimatorListener(ViewHoverRenderer renderer, View itemView) {
    this.renderer = renderer;
    this.itemView = itemView;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // The cast below requires the hover view to implement HoverableView. The redraw and the settle
    // report run whether or not a hover view is set.
    if (renderer.hoverView != null) {
      ((HoverableView) renderer.hoverView).setHovering(false);
    }
    renderer.container.redrawHover();
    renderer.container.onHoverSettled(itemView);
  }
}

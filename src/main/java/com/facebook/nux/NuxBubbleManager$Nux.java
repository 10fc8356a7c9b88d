/*
 * Immutable holder of everything NuxBubbleManager needs to show one bubble; showNux reads every
 * field, and the manager keys its bound bubbles by this anchor.
 */
package com.facebook.nux;

import android.view.View;

import com.facebook.nux.interstitial.BaseNuxDelegate;

/**
 * One nux bubble: the layout it is inflated from (a NuxBubbleView), its message, the view it
 * points at, the delegate that decides whether it is shown, whether its arrow bobs, and its
 * horizontal gravity against the anchor (Gravity LEFT, RIGHT or CENTER_HORIZONTAL).
 */
public class NuxBubbleManager$Nux {
  /**
   * Must inflate to a NuxBubbleView, because showNux casts the inflated view to that type.
   */
  public final int layoutResId;
  public final CharSequence message;
  public final View anchor;
  public final BaseNuxDelegate delegate;
  public final boolean animateArrow;
  /**
   * Only the horizontal bits are read; any value other than RIGHT or CENTER_HORIZONTAL leaves the
   * bubble left-aligned with the anchor.
   */
  public final int gravity;

  public NuxBubbleManager$Nux(int layoutResId, CharSequence message, View anchor,
      BaseNuxDelegate delegate, boolean animateArrow, int gravity) {
    this.layoutResId = layoutResId;
    this.message = message;
    this.anchor = anchor;
    this.delegate = delegate;
    this.animateArrow = animateArrow;
    this.gravity = gravity;
  }
}

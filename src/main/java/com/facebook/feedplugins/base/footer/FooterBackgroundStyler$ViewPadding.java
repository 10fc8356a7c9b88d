/*
 * Holds a footer's padding in dp and writes it to a view in pixels.
 */
package com.facebook.feedplugins.base.footer;

import android.view.View;

import com.facebook.common.util.SizeUtil;

/**
 * A footer's padding in dp: the same on the left and the right, and its own at the top and the
 * bottom.
 */
public class FooterBackgroundStyler$ViewPadding {
  /**
   * Used for both the left and the right edge.
   */
  public final float horizontalPadding;
  public final float topPadding;
  public final float bottomPadding;

  public FooterBackgroundStyler$ViewPadding(float horizontalPadding, float topPadding, float bottomPadding) {
    this.horizontalPadding = horizontalPadding;
    this.topPadding = topPadding;
    this.bottomPadding = bottomPadding;
  }

  /** Sets this padding on the view, in pixels for the view's display. */
  public final void apply(View view) {
    // Converted once and used for both sides; dpToPx works from the view's resources, so at
    // display density 2.0, for example, 8 dp comes out at about 16 px.
    int horizontal = SizeUtil.dpToPx(view.getResources(), horizontalPadding);
    view.setPadding(
        horizontal,
        SizeUtil.dpToPx(view.getResources(), topPadding),
        horizontal,
        SizeUtil.dpToPx(view.getResources(), bottomPadding));
  }
}

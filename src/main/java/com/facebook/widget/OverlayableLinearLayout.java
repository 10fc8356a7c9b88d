/*
 * Paints an optional drawable after the children, sized to the whole view, so it covers them.
 */
package com.facebook.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import javax.annotation.Nullable;

/**
 * A CustomLinearLayout that can draw a drawable (e.g. a translucent colour) over its children,
 * filling its bounds.
 */
public class OverlayableLinearLayout extends CustomLinearLayout {
  /**
   * Null while no overlay is drawn.
   */
  @Nullable private Drawable overlay;

  public OverlayableLinearLayout(Context context) {
    super(context);
  }

  public OverlayableLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public OverlayableLinearLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /** Draws the drawable over the children; null removes the overlay. */
  public void setOverlay(@Nullable Drawable overlay) {
    this.overlay = overlay;
    invalidate();
  }

  /** Draws a solid colour (usually translucent) over the children. */
  public void setOverlayColor(int color) {
    // Every colour, 0 included, installs a drawable; only setOverlay(null) removes it.
    setOverlay(new ColorDrawable(color));
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    if (overlay != null) {
      // Bounds are set on each draw, so the overlay follows size changes without other
      // bookkeeping.
      overlay.setBounds(0, 0, getWidth(), getHeight());
      overlay.draw(canvas);
    }
  }
}

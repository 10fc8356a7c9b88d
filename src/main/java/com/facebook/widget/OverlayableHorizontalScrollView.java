/*
 * Inflates a layout as its scrolled content and, once a colour is set, paints it after the
 * children over the part of the content on screen.
 */
package com.facebook.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;

import javax.annotation.Nullable;

/**
 * A HorizontalScrollView that inflates its content from a layout and can draw a colour (usually
 * translucent, e.g. while disabled) over it.
 */
public class OverlayableHorizontalScrollView extends HorizontalScrollView {
  @Nullable private Drawable overlay;

  public OverlayableHorizontalScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Inflates the layout as this view's content. */
  public final void setContentView(int layoutResId) {
    // A HorizontalScrollView accepts a single direct child, so the layout needs one root view.
    LayoutInflater.from(getContext()).inflate(layoutResId, this);
  }

  @SuppressWarnings("unchecked")
  public final <T extends View> T findView(int id) {
    // Unlike CustomViewUtils.getView, a missing id yields null.
    return (T) findViewById(id);
  }

  /** Draws the colour over the content; 0 (transparent) hides the overlay. */
  public final void setOverlayColor(int color) {
    overlay = color == 0 ? null : new ColorDrawable(color);
    invalidate();
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    if (overlay != null) {
      // Drawing happens in scrolled coordinates, so the left edge is offset by scrollX to cover
      // what is on screen: at scrollX 300 and width 480 the overlay spans 300 to 780.
      overlay.setBounds(getScrollX(), 0, getScrollX() + getWidth(), getHeight());
      overlay.draw(canvas);
    }
  }
}

/*
 * Wraps one current child drawable and keeps its bounds in step with this one's. Whenever the
 * child is swapped, the fractional image bounds change, or this drawable's own bounds change,
 * applyImageBounds recomputes the child's pixel rectangle.
 */
package com.facebook.drawablehierarchy.drawable;

import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import javax.annotation.Nullable;

/**
 * Holds the actual image of a hierarchy, which is set once it has loaded. The image can be drawn
 * in bounds of its own, relative to this drawable's bounds.
 */
public class SettableDrawable extends ForwardingDrawable {
  /**
   * While null, the child takes this drawable's full bounds.
   */
  @Nullable private RectF mImageBounds;

  public SettableDrawable(Drawable drawable) {
    super(drawable);
  }

  public final void setDrawable(Drawable drawable) {
    setCurrent(drawable);
    applyImageBounds(getBounds());
  }

  /**
   * The image's bounds as fractions (0..1) of this drawable's bounds.
   */
  public final void setImageBounds(RectF imageBounds) {
    // Copied, so later changes to the caller's RectF don't move the image behind a recompute.
    mImageBounds = new RectF(imageBounds);
    applyImageBounds(getBounds());
    invalidateSelf();
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    applyImageBounds(bounds);
  }

  private void applyImageBounds(Rect bounds) {
    if (mImageBounds == null) {
      getCurrent().setBounds(bounds);
      return;
    }
    // Each fraction is multiplied by the size and truncated: with bounds 200 wide starting at 0
    // and a left fraction of 0.25, the child starts at x = 50.
    getCurrent().setBounds(
        bounds.left + (int) (mImageBounds.left * bounds.width()),
        bounds.top + (int) (mImageBounds.top * bounds.height()),
        bounds.left + (int) (mImageBounds.right * bounds.width()),
        bounds.top + (int) (mImageBounds.bottom * bounds.height()));
  }
}

/*
 * Decides how the current drawable fills this drawable's bounds. A drawable with a known intrinsic
 * size is bounded at that size and drawn through a matrix that ScalingUtils.getTransform computes
 * from the scale type and the optional focus point. A drawable without one is stretched to the
 * bounds directly. configureBounds recomputes this whenever the scale type, focus point, current
 * drawable or bounds change, and draw runs it again if the drawable's intrinsic size has changed
 * since the last run.
 */
package com.facebook.drawablehierarchy.drawable;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import javax.annotation.Nullable;

/**
 * Draws its current drawable fitted into its bounds by a scale type.
 */
public class ScaleTypeDrawable extends ForwardingDrawable {
  /**
   * Reused for every computation. mDrawMatrix points at it whenever a transform applies.
   */
  private final Matrix mTempMatrix = new Matrix();
  private ScalingUtils$ScaleType mScaleType;
  @Nullable private PointF mFocusPoint;
  @Nullable private Matrix mDrawMatrix;
  /**
   * The intrinsic size seen by the last configureBounds, which draw compares against to detect a
   * size change.
   */
  private int mUnderlyingWidth;
  private int mUnderlyingHeight;

  public ScaleTypeDrawable(Drawable drawable, ScalingUtils$ScaleType scaleType) {
    super(drawable);
    mScaleType = scaleType;
  }

  public final void setScaleType(ScalingUtils$ScaleType scaleType) {
    mScaleType = scaleType;
    configureBounds();
    invalidateSelf();
  }

  /**
   * The point of the image, in relative coordinates (0..1), to keep in view when it is cropped.
   */
  public final void setFocusPoint(PointF focusPoint) {
    // The point is copied, so later changes to the caller's point have no effect until it is set
    // again.
    mFocusPoint = new PointF(focusPoint.x, focusPoint.y);
    configureBounds();
    invalidateSelf();
  }

  @Override
  public Drawable setCurrent(Drawable newDelegate) {
    Drawable previous = super.setCurrent(newDelegate);
    // Reconfigured after the swap because the new drawable may have a different intrinsic size.
    configureBounds();
    return previous;
  }

  @Override
  public void draw(Canvas canvas) {
    // The underlying drawable may change its size after it was configured, e.g. once loaded.
    Drawable underlying = getCurrent();
    if (mUnderlyingWidth != underlying.getIntrinsicWidth()
        || mUnderlyingHeight != underlying.getIntrinsicHeight()) {
      configureBounds();
    }
    // A null matrix means the drawable was already given the full bounds.
    if (mDrawMatrix == null) {
      underlying.draw(canvas);
      return;
    }
    int saveCount = canvas.save();
    // The transformed drawable can be larger than the bounds, so it is clipped to them.
    canvas.clipRect(getBounds());
    canvas.concat(mDrawMatrix);
    underlying.draw(canvas);
    canvas.restoreToCount(saveCount);
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    configureBounds();
  }

  /**
   * A drawable without an intrinsic size, or one drawn with FIT_XY, simply fills the bounds.
   */
  private void configureBounds() {
    Drawable underlying = getCurrent();
    Rect bounds = getBounds();
    mUnderlyingWidth = underlying.getIntrinsicWidth();
    mUnderlyingHeight = underlying.getIntrinsicHeight();
    // Example: a drawable reporting -1 for its size is simply stretched to the bounds, while a
    // 200x100 bitmap is bounded at (0, 0, 200, 100) and then placed by the matrix.
    if (mUnderlyingWidth <= 0 || mUnderlyingHeight <= 0) {
      underlying.setBounds(bounds);
      mDrawMatrix = null;
      return;
    }
    underlying.setBounds(0, 0, mUnderlyingWidth, mUnderlyingHeight);
    ScalingUtils.getTransform(
        mTempMatrix, bounds, mUnderlyingWidth, mUnderlyingHeight, mFocusPoint, mScaleType);
    mDrawMatrix = mTempMatrix;
  }
}

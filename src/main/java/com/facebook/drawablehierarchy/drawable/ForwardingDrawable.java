/*
 * Wraps one drawable and sets itself as that drawable's callback, so invalidation and scheduling
 * requests from the wrapped drawable travel up through this one's own callback. Drawing, sizes,
 * padding and opacity are all read from the current drawable. setCurrent swaps that drawable in
 * place and stops the outgoing one from calling back. MatrixDrawable and ScaleTypeDrawable build
 * on draw and setCurrent.
 */
package com.facebook.drawablehierarchy.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A drawable that draws another one, its current drawable, which can be swapped. Bounds, state,
 * level, alpha and color filter are passed on to the current drawable.
 */
public class ForwardingDrawable extends Drawable implements Drawable.Callback {
  /**
   * This is always the drawable whose callback is this wrapper. Only setCurrent replaces it.
   */
  private Drawable mCurrentDelegate;

  public ForwardingDrawable(Drawable drawable) {
    mCurrentDelegate = drawable;
    mCurrentDelegate.setCallback(this);
  }

  /**
   * Swaps the current drawable, giving it this drawable's bounds and state, and returns the
   * previous one.
   */
  public Drawable setCurrent(Drawable newDelegate) {
    Drawable previousDelegate = mCurrentDelegate;
    // The old drawable is detached first so it can no longer invalidate or schedule through this
    // wrapper once it is replaced.
    previousDelegate.setCallback(null);
    newDelegate.setCallback(this);
    newDelegate.setBounds(getBounds());
    newDelegate.setState(getState());
    newDelegate.setLevel(getLevel());
    // Passing false for restart carries the visibility over without restarting any animation in
    // the new drawable.
    newDelegate.setVisible(isVisible(), false);
    mCurrentDelegate = newDelegate;
    invalidateSelf();
    // The old drawable is returned so the caller can reuse or release it.
    return previousDelegate;
  }

  @Override
  public Drawable getCurrent() {
    return mCurrentDelegate;
  }

  @Override
  public void draw(Canvas canvas) {
    mCurrentDelegate.draw(canvas);
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    mCurrentDelegate.setBounds(bounds);
  }

  @Override
  protected boolean onStateChange(int[] state) {
    return mCurrentDelegate.setState(state);
  }

  @Override
  protected boolean onLevelChange(int level) {
    return mCurrentDelegate.setLevel(level);
  }

  @Override
  public boolean isStateful() {
    return mCurrentDelegate.isStateful();
  }

  @Override
  public boolean setVisible(boolean visible, boolean restart) {
    // The super call records the visibility that setCurrent later copies to a new drawable. The
    // value returned reports the current drawable's change.
    super.setVisible(visible, restart);
    return mCurrentDelegate.setVisible(visible, restart);
  }

  @Override
  public void setAlpha(int alpha) {
    mCurrentDelegate.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    mCurrentDelegate.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return mCurrentDelegate.getOpacity();
  }

  @Override
  public int getIntrinsicWidth() {
    return mCurrentDelegate.getIntrinsicWidth();
  }

  @Override
  public int getIntrinsicHeight() {
    return mCurrentDelegate.getIntrinsicHeight();
  }

  @Override
  public boolean getPadding(Rect padding) {
    return mCurrentDelegate.getPadding(padding);
  }

  @Override
  public Drawable mutate() {
    mCurrentDelegate.mutate();
    // Returns this rather than the delegate, so callers keep the wrapper.
    return this;
  }

  @Override
  public void invalidateDrawable(Drawable who) {
    invalidateSelf();
  }

  @Override
  public void scheduleDrawable(Drawable who, Runnable what, long when) {
    scheduleSelf(what, when);
  }

  @Override
  public void unscheduleDrawable(Drawable who, Runnable what) {
    unscheduleSelf(what);
  }
}

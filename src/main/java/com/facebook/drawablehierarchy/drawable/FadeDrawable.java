/*
 * Draws its layers bottom to top, each at its own alpha scaled by the drawable's overall alpha. It
 * animates those alphas toward 255 for layers switched on and toward 0 for layers switched off.
 * The fade methods only set targets and mark a transition as starting. The next draw then captures
 * the current alphas as start values and records the start time, and later draws interpolate
 * linearly until every layer reaches its target, invalidating each frame along the way. Batch mode
 * suppresses invalidation so that several changes take effect in one draw, and null layers are
 * skipped.
 */
package com.facebook.drawablehierarchy.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.google.common.base.Preconditions;

/**
 * A stack of layers, each faded in or out over the transition duration. Changes made between
 * beginBatchMode and endBatchMode start one transition together.
 */
public class FadeDrawable extends Drawable implements Drawable.Callback {
  /**
   * Transition states. STARTING means the targets changed and the next draw must capture start
   * values. RUNNING means draws interpolate. NONE means the alphas are settled.
   */
  private static final int TRANSITION_STARTING = 0;
  private static final int TRANSITION_RUNNING = 1;
  private static final int TRANSITION_NONE = 2;

  private final Drawable[] mLayers;
  /**
   * Per-layer alphas at the start of the current transition, captured in draw.
   */
  private final int[] mStartAlphas;
  /**
   * Per-layer alphas from 0 to 255 used for drawing. All start at 0, so every layer stays hidden
   * until it is faded in.
   */
  private final int[] mAlphas;
  /**
   * The target for each layer: on fades to 255, off fades to 0.
   */
  private final boolean[] mIsLayerOn;
  private int mDurationMs;
  private long mStartTimeMs;
  private int mTransitionState = TRANSITION_NONE;
  /**
   * Depth of nested beginBatchMode calls. Invalidation is suppressed while it is above zero.
   */
  private int mBatchDepth;
  /**
   * Overall alpha applied on top of every layer's fade alpha.
   */
  private int mAlpha = 255;

  public FadeDrawable(Drawable[] layers) {
    Preconditions.checkState(layers.length >= 1, "At least one layer required!");
    mLayers = layers;
    mStartAlphas = new int[layers.length];
    mAlphas = new int[layers.length];
    mIsLayerOn = new boolean[layers.length];
    for (Drawable layer : layers) {
      if (layer != null) {
        layer.setCallback(this);
      }
    }
  }

  public final void setTransitionDuration(int durationMs) {
    mDurationMs = durationMs;
    if (mTransitionState == TRANSITION_RUNNING) {
      // A running transition is restarted from the alphas currently shown, so the new duration
      // counts from the next draw.
      mTransitionState = TRANSITION_STARTING;
    }
  }

  public final Drawable getDrawable(int index) {
    return mLayers[index];
  }

  /**
   * Replaces a layer, keeping its place, visibility and alpha.
   */
  public final void setDrawable(int index, Drawable drawable) {
    Drawable previous = mLayers[index];
    if (previous != null) {
      previous.setCallback(null);
    }
    if (drawable != null) {
      drawable.setCallback(this);
      // The new layer takes on this drawable's bounds, state and level so it draws like the layer
      // it replaces. The fade target and alpha stay with the index.
      drawable.setBounds(getBounds());
      drawable.setState(getState());
      drawable.setLevel(getLevel());
    }
    mLayers[index] = drawable;
    invalidateSelf();
  }

  public final void beginBatchMode() {
    // Calls nest, and each one needs a matching endBatchMode.
    mBatchDepth++;
  }

  public final void endBatchMode() {
    mBatchDepth--;
    // Only the outermost end actually invalidates, because invalidateSelf checks the depth.
    invalidateSelf();
  }

  public final void fadeInLayer(int index) {
    mTransitionState = TRANSITION_STARTING;
    mIsLayerOn[index] = true;
    invalidateSelf();
  }

  public final void fadeOutLayer(int index) {
    mTransitionState = TRANSITION_STARTING;
    mIsLayerOn[index] = false;
    invalidateSelf();
  }

  public final void fadeInAllLayers() {
    mTransitionState = TRANSITION_STARTING;
    for (int i = 0; i < mLayers.length; i++) {
      mIsLayerOn[i] = true;
    }
    invalidateSelf();
  }

  public final void fadeOutAllLayers() {
    mTransitionState = TRANSITION_STARTING;
    for (int i = 0; i < mLayers.length; i++) {
      mIsLayerOn[i] = false;
    }
    invalidateSelf();
  }

  public final void finishTransitionImmediately() {
    mTransitionState = TRANSITION_NONE;
    for (int i = 0; i < mLayers.length; i++) {
      // Jumps straight to the targets. A later draw in state NONE leaves them unchanged.
      mAlphas[i] = mIsLayerOn[i] ? 255 : 0;
    }
    invalidateSelf();
  }

  @Override
  public void invalidateSelf() {
    if (mBatchDepth == 0) {
      super.invalidateSelf();
    }
  }

  // Moves every layer's alpha toward its target by the elapsed part of the duration; returns
  // whether all layers have arrived.
  private boolean updateAlphas(float ratio) {
    boolean done = true;
    for (int i = 0; i < mLayers.length; i++) {
      int target = mIsLayerOn[i] ? 255 : 0;
      // Linear interpolation: a layer going from 0 to 255 at ratio 0.5 gets (int)(255 * 0.5) =
      // 127. The cast truncates, so only ratio 1 is certain to land exactly on the target.
      mAlphas[i] = (int) (mStartAlphas[i] + (target - mStartAlphas[i]) * ratio);
      if (mAlphas[i] != target) {
        done = false;
      }
    }
    return done;
  }

  @Override
  public void draw(Canvas canvas) {
    boolean done = true;
    if (mTransitionState == TRANSITION_STARTING) {
      // Starting from the alphas currently shown means a fade reversed midway continues from its
      // partial alpha instead of jumping.
      System.arraycopy(mAlphas, 0, mStartAlphas, 0, mLayers.length);
      mStartTimeMs = SystemClock.uptimeMillis();
      // A zero duration applies the targets at once (ratio 1) and never reaches the division in
      // the running branch. Otherwise ratio 0 keeps the current alphas for this frame.
      done = updateAlphas(mDurationMs == 0 ? 1f : 0f);
      mTransitionState = done ? TRANSITION_NONE : TRANSITION_RUNNING;
    } else if (mTransitionState == TRANSITION_RUNNING) {
      // Example: 150 ms into a 300 ms transition gives ratio 0.5. Ratios past 1 are clamped, so
      // alphas stop exactly at their targets.
      float ratio = (float) (SystemClock.uptimeMillis() - mStartTimeMs) / mDurationMs;
      done = updateAlphas(Math.min(ratio, 1f));
      mTransitionState = done ? TRANSITION_NONE : TRANSITION_RUNNING;
    }
    for (int i = 0; i < mLayers.length; i++) {
      Drawable layer = mLayers[i];
      // Combines both alphas: a layer at 128 under an overall alpha of 128 draws at 128 * 128 /
      // 255 = 64. Layers at 0 are not drawn at all.
      int alpha = mAlphas[i] * mAlpha / 255;
      if (layer != null && alpha > 0) {
        // mutate is called before setAlpha so the alpha change does not reach other drawables that
        // share this layer's constant state.
        layer.mutate().setAlpha(alpha);
        layer.draw(canvas);
      }
    }
    if (!done) {
      // Keeps requesting frames until the transition is done. While in batch mode this call has no
      // effect.
      invalidateSelf();
    }
  }

  @Override
  public void setAlpha(int alpha) {
    if (mAlpha != alpha) {
      mAlpha = alpha;
      invalidateSelf();
    }
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    for (Drawable layer : mLayers) {
      if (layer != null) {
        layer.setColorFilter(colorFilter);
      }
    }
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public int getIntrinsicWidth() {
    // Returns the largest layer width, or -1 (no intrinsic width) when every layer is null or
    // reports -1.
    int width = -1;
    for (Drawable layer : mLayers) {
      if (layer != null) {
        width = Math.max(width, layer.getIntrinsicWidth());
      }
    }
    return width;
  }

  @Override
  public int getIntrinsicHeight() {
    int height = -1;
    for (Drawable layer : mLayers) {
      if (layer != null) {
        height = Math.max(height, layer.getIntrinsicHeight());
      }
    }
    return height;
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    for (Drawable layer : mLayers) {
      if (layer != null) {
        layer.setBounds(bounds);
      }
    }
  }

  @Override
  protected boolean onStateChange(int[] state) {
    boolean changed = false;
    for (Drawable layer : mLayers) {
      // setState is called on every layer, even after one of them has reported a change.
      if (layer != null && layer.setState(state)) {
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public boolean isStateful() {
    for (Drawable layer : mLayers) {
      if (layer != null && layer.isStateful()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public Drawable mutate() {
    for (Drawable layer : mLayers) {
      if (layer != null) {
        layer.mutate();
      }
    }
    return this;
  }

  @Override
  public void invalidateDrawable(Drawable who) {
    // Any layer's invalidation redraws the whole stack, subject to batch mode.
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

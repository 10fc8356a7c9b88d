/*
 * An infinite ValueAnimator writes its fraction into progress and invalidates; dispatchDraw then
 * paints a gradient band, placed from progress, over the children already drawn. The animator
 * field doubles as the on/off state, so start, stop and the draw check all test it for null.
 */
package com.facebook.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import javax.annotation.Nullable;

/**
 * A frame whose children shimmer while it is on: a soft band of light sweeps across them again
 * and again, to show that something is being worked on (e.g. faces being found in a photo).
 */
public class ShimmerFrameLayout extends FrameLayout {
  private static final long SWEEP_DURATION_MS = 1200;
  private static final int HIGHLIGHT = 0x80FFFFFF;

  private final Paint paint = new Paint();
  @Nullable private ValueAnimator animator;
  private float progress;

  public ShimmerFrameLayout(Context context) {
    this(context, null);
  }

  public ShimmerFrameLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    setWillNotDraw(false);
  }

  public final boolean isShimmering() {
    return animator != null;
  }

  public final void startShimmer() {
    // A second start while running is ignored, so one animator drives progress.
    if (animator != null) {
      return;
    }
    animator = ValueAnimator.ofFloat(0f, 1f);
    animator.setDuration(SWEEP_DURATION_MS);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        progress = (Float) animation.getAnimatedValue();
        invalidate();
      }
    });
    animator.start();
  }

  public final void stopShimmer() {
    if (animator != null) {
      animator.cancel();
      animator = null;
      invalidate();
    }
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    if (animator == null || getWidth() == 0) {
      return;
    }
    float bandWidth = getWidth() / 3f;
    // The band slides from fully off the left edge to fully off the right: for width 300 it is 100
    // wide, and left runs from -100 at progress 0 to 300 at progress 1.
    float left = -bandWidth + progress * (getWidth() + bandWidth);
    paint.setShader(new LinearGradient(left, 0, left + bandWidth, 0,
        new int[] {0x00FFFFFF, HIGHLIGHT, 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
    canvas.drawRect(left, 0, left + bandWidth, getHeight(), paint);
  }

  @Override
  protected void onDetachedFromWindow() {
    // The animator repeats forever, so it is cancelled here rather than left running for a
    // detached view.
    stopShimmer();
    super.onDetachedFromWindow();
  }
}

/*
 * Animates a drawable from one rect to another over 300 ms, interpolating on each frame both the
 * clip rect and the nine values of the placement matrix. setup fixes the drawable and the rects
 * and resets both placements to CENTER_CROP, so any other scale type or matrix must be set after
 * it. startAnimation then snapshots the matrices and drives applyProgress from a ValueAnimator,
 * and onDraw clips to the current rect, moves the origin to its corner and applies the
 * interpolated matrix. Only one animator is kept at a time, and a canceled run never reports a
 * finish.
 */
package com.facebook.photos.photogallery.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.facebook.photos.base.photos.Photo;

import javax.annotation.Nullable;

/**
 * Draws a photo moving between two rects of this view: from its thumbnail to full size (expand)
 * or back (collapse). The photo's placement in each rect is a scale type or a given matrix (in the
 * rect's own coordinates); both the rect and the placement are interpolated frame by frame. The
 * view shows only while it animates.
 */
public class ExpandablePhoto extends View {
  private static final long ANIMATION_DURATION_MS = 300;

  /**
   * Per-frame state that onDraw reads and applyProgress rewrites.
   */
  private final Matrix drawMatrix = new Matrix();
  private final RectF currentRect = new RectF();
  /**
   * The matrices are copied into these arrays when a run starts, so changing startMatrix or
   * endMatrix mid-run does not alter the running animation.
   */
  private final float[] startValues = new float[9];
  private final float[] endValues = new float[9];
  private final float[] frameValues = new float[9];

  @Nullable private Drawable drawable;
  @Nullable private Photo photo;
  private final RectF fromRect = new RectF();
  private final RectF toRect = new RectF();
  private final Matrix startMatrix = new Matrix();
  private final Matrix endMatrix = new Matrix();
  @Nullable private ValueAnimator animator;
  @Nullable private ExpandablePhoto$Listener listener;
  @Nullable private ExpandablePhoto$AnimationAdapter animationAdapter;

  public ExpandablePhoto(Context context) {
    this(context, null);
  }

  public ExpandablePhoto(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    // Starts hidden; only startAnimation makes it visible.
    setVisibility(View.INVISIBLE);
  }

  public final void setListener(@Nullable ExpandablePhoto$Listener listener) {
    this.listener = listener;
  }

  public final void setAnimationAdapter(@Nullable ExpandablePhoto$AnimationAdapter animationAdapter) {
    this.animationAdapter = animationAdapter;
  }

  /**
   * Takes the photo's drawable and the rects it moves between (in this view's coordinates); both
   * placements start as CENTER_CROP.
   */
  public final void setup(@Nullable Photo photo, Drawable drawable, RectF fromRect, RectF toRect) {
    // Any running animation is canceled first, so its finish callback never fires for the old
    // photo.
    cancelAnimation();
    this.photo = photo;
    this.drawable = drawable;
    this.fromRect.set(fromRect);
    this.toRect.set(toRect);
    // Must come after the drawable is assigned, because the scale matrix depends on the drawable's
    // intrinsic size.
    setStartingTransformMatrix(ExpandablePhoto$ScaleType.CENTER_CROP);
    setEndingTransformMatrix(ExpandablePhoto$ScaleType.CENTER_CROP);
  }

  @Nullable
  public final Photo getPhoto() {
    return photo;
  }

  public final void setStartingTransformMatrix(Matrix matrix) {
    startMatrix.set(matrix);
  }

  public final void setStartingTransformMatrix(ExpandablePhoto$ScaleType scaleType) {
    setStartingScaleType(scaleType, 0f);
  }

  /** The offset moves a fitted photo down by that many pixels within its rect. */
  public final void setStartingScaleType(ExpandablePhoto$ScaleType scaleType, float offset) {
    // Uses fromRect as currently set, so call it after setup; with no usable drawable the matrix
    // is left as identity.
    computeScaleMatrix(scaleType, fromRect, offset, startMatrix);
  }

  public final void setEndingTransformMatrix(Matrix matrix) {
    endMatrix.set(matrix);
  }

  public final void setEndingTransformMatrix(ExpandablePhoto$ScaleType scaleType) {
    setEndingScaleType(scaleType, 0f);
  }

  public final void setEndingScaleType(ExpandablePhoto$ScaleType scaleType, float offset) {
    computeScaleMatrix(scaleType, toRect, offset, endMatrix);
  }

  /**
   * Runs the move from the starting rect to the ending one; the listener hears the end as an
   * expand or a collapse as given.
   */
  public final void startAnimation(final boolean expanding) {
    cancelAnimation();
    // With nothing to draw, the listener still hears the end at once, so callers waiting for it do
    // not hang.
    if (drawable == null) {
      notifyFinished(expanding);
      return;
    }
    startMatrix.getValues(startValues);
    endMatrix.getValues(endValues);
    // Shown before the first frame; a collapse hides the view again on a normal end, while an
    // expand leaves it showing.
    setVisibility(View.VISIBLE);
    final ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
    valueAnimator.setDuration(ANIMATION_DURATION_MS);
    valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        applyProgress((Float) animation.getAnimatedValue(), expanding);
      }
    });
    valueAnimator.addListener(new AnimatorListenerAdapter() {
      // One flag per animator: cancel() triggers onAnimationCancel and then onAnimationEnd, and
      // this flag keeps that end from counting as finished.
      private boolean canceled;

      @Override
      public void onAnimationCancel(Animator animation) {
        canceled = true;
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        // A newer animation may already own the field, so it is cleared only if it still holds
        // this animator.
        if (animator == valueAnimator) {
          animator = null;
        }
        if (!canceled) {
          if (!expanding) {
            setVisibility(View.INVISIBLE);
          }
          notifyFinished(expanding);
        }
      }
    });
    animator = valueAnimator;
    // Draws frame 0 right away, so the first frame shows the start rect rather than values left
    // over from the previous run.
    applyProgress(0f, expanding);
    valueAnimator.start();
  }

  public final boolean isAnimating() {
    return animator != null && animator.isRunning();
  }

  public final void cancelAnimation() {
    if (animator != null) {
      // The field is cleared before cancel(), so isAnimating is already false when the cancel
      // callbacks run.
      ValueAnimator running = animator;
      animator = null;
      running.cancel();
    }
  }

  /** Drops the photo and hides the view. */
  public final void reset() {
    cancelAnimation();
    drawable = null;
    photo = null;
    setVisibility(View.INVISIBLE);
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (drawable == null) {
      return;
    }
    int saveCount = canvas.save();
    // Clipping to the current rect hides any CENTER_CROP overflow; the matrix then maps drawable
    // pixels into coordinates local to the rect.
    canvas.clipRect(currentRect);
    canvas.translate(currentRect.left, currentRect.top);
    canvas.concat(drawMatrix);
    // Bounds are set at the intrinsic size, so only the matrix decides the scale and the offset.
    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    drawable.draw(canvas);
    canvas.restoreToCount(saveCount);
  }

  private void applyProgress(float progress, boolean expanding) {
    // Example: moving from (0,0,100,100) to (0,0,400,800), progress 0.5 gives (0,0,250,450).
    currentRect.set(
        lerp(fromRect.left, toRect.left, progress),
        lerp(fromRect.top, toRect.top, progress),
        lerp(fromRect.right, toRect.right, progress),
        lerp(fromRect.bottom, toRect.bottom, progress));
    // Each of the nine matrix values is interpolated on its own, so scale and translation move
    // linearly between the two placements.
    for (int i = 0; i < frameValues.length; i++) {
      frameValues[i] = lerp(startValues[i], endValues[i], progress);
    }
    drawMatrix.setValues(frameValues);
    if (animationAdapter != null) {
      animationAdapter.onAnimationProgress(progress, expanding);
    }
    invalidate();
  }

  private void notifyFinished(boolean expanding) {
    if (listener == null) {
      return;
    }
    if (expanding) {
      listener.onExpandFinished();
    } else {
      listener.onCollapseFinished();
    }
  }

  private void computeScaleMatrix(
      ExpandablePhoto$ScaleType scaleType, RectF rect, float offset, Matrix out) {
    out.reset();
    if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
      return;
    }
    float width = drawable.getIntrinsicWidth();
    float height = drawable.getIntrinsicHeight();
    float scaleX = rect.width() / width;
    float scaleY = rect.height() / height;
    // Example: a 200x100 drawable in a 100x100 rect has scaleX 0.5 and scaleY 1. CENTER_CROP takes
    // 1 and gets dx = (100 - 200) / 2 = -50, while FIT_CENTER takes 0.5 and gets dy = (100 - 50) /
    // 2 = 25.
    float scale = scaleType == ExpandablePhoto$ScaleType.CENTER_CROP
        ? Math.max(scaleX, scaleY)
        : Math.min(scaleX, scaleY);
    float dx = (rect.width() - width * scale) / 2f;
    float dy = (rect.height() - height * scale) / 2f;
    if (scaleType == ExpandablePhoto$ScaleType.FIT_CENTER) {
      // The offset applies only to FIT_CENTER, which may leave spare room in the rect; CENTER_CROP
      // ignores it.
      dy += offset;
    }
    // Scales first and translates after, so dx and dy are in rect pixels, not drawable pixels.
    out.setScale(scale, scale);
    out.postTranslate(dx, dy);
  }

  private static float lerp(float from, float to, float progress) {
    return from + (to - from) * progress;
  }
}

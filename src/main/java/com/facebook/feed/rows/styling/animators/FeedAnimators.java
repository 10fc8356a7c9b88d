/*
 * Factory for unstarted animators on row views. A height animator writes layout params every
 * frame, scale and pop animators pair scaleX with scaleY, and fade-ins come back as a list for the
 * caller to sequence. The object holds no state beyond the singleton reference.
 */
package com.facebook.feed.rows.styling.animators;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import com.facebook.inject.InjectorLike;
import com.google.common.collect.Lists;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Builds the feed's row animations: heights that grow or shrink, counts that shrink away or pop
 * in, and new rows that fade in. The caller sets durations and delays and starts them.
 */
@Singleton
public class FeedAnimators {
  private static final float POP_OVERSHOOT = 2f;

  /**
   * volatile so the double-checked initialization in getInstance publishes the instance across
   * threads.
   */
  private static volatile FeedAnimators instance;

  @Inject
  public FeedAnimators() {
  }

  /**
   * A double-checked lazy singleton; with a null injector and no instance yet it returns null, and
   * the injector is otherwise not read.
   */
  public static FeedAnimators getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FeedAnimators.class) {
        if (instance == null && injector != null) {
          instance = new FeedAnimators();
        }
      }
    }
    return instance;
  }

  /** Animates the view's layout height from startHeight to endHeight, in pixels. */
  public final Animator createHeightAnimator(final View view, int startHeight, int endHeight) {
    // Values are pixel ints. The view must already have layout params, since every frame writes
    // the height into them and calls setLayoutParams to lay the view out again.
    ValueAnimator animator = ValueAnimator.ofInt(startHeight, endHeight);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // ofInt animates Integer values, so the cast holds.
        layoutParams.height = (Integer) animation.getAnimatedValue();
        view.setLayoutParams(layoutParams);
      }
    });
    return animator;
  }

  /** Scales the view, in both directions, from its current scale to the given one. */
  public final Animator createScaleAnimator(View view, float scale) {
    AnimatorSet animator = new AnimatorSet();
    // Single-value ofFloat starts from the property's value at the moment the animation starts, so
    // repeated calls scale on from wherever the view is.
    animator.playTogether(
        ObjectAnimator.ofFloat(view, "scaleX", scale),
        ObjectAnimator.ofFloat(view, "scaleY", scale));
    return animator;
  }

  /** Pops the view in from nothing to full size, overshooting a little. */
  public final Animator createPopAnimator(View view) {
    AnimatorSet animator = new AnimatorSet();
    animator.playTogether(
        ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f),
        ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f));
    // Tension 2 carries the scale past 1 before it settles, so the view briefly grows beyond full
    // size.
    animator.setInterpolator(new OvershootInterpolator(POP_OVERSHOOT));
    return animator;
  }

  /** One fade-in for each view, from transparent to opaque. */
  public final List<Animator> createViewAnimators(Collection<View> views) {
    // Returned unstarted and unordered so the caller can play them together or staggered; an empty
    // collection gives an empty list.
    List<Animator> animators = Lists.newArrayList();
    for (View view : views) {
      animators.add(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
    }
    return animators;
  }
}

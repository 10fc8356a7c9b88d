/*
 * Shows one frame at a time by mapping the drawable's level onto cumulative frame times.
 * createAnimator yields a linear value from 0 to the total duration in milliseconds, to be used as
 * the level.
 */
package com.facebook.ui.images.webp;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.LevelListDrawable;
import android.view.animation.LinearInterpolator;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.nineoldandroids.animation.ValueAnimator;

/**
 * A drawable that can animate between bitmaps.
 * <p/>
 * Internally uses a LevelListDrawable to display the bitmaps, and animates the level to simulate an
 * animation of frames.
 */
public class BitmapAnimationDrawable extends LevelListDrawable {
  private final int totalDuration;

  public BitmapAnimationDrawable(Resources resources, ImmutableList<Bitmap> bitmaps,
      ImmutableList<Integer> durations) {
    Preconditions.checkArgument(bitmaps.size() == durations.size(), "There must be the same number "
        + "of frames as frame durations.");
    Preconditions.checkArgument(!bitmaps.isEmpty(),
        "BitmapAnimationDrawable requires at least one frame");

    // Levels 0 to 1 show the last bitmap, so the level at which the animation wraps around draws
    // the final frame
    addLevel(0, 1, new BitmapDrawable(resources,  bitmaps.get(bitmaps.size() - 1)));

    int duration = 0;
    for (int i = 0; i < bitmaps.size(); i++) {
      // Each bitmap is shown up to the summed duration of the frames so far
      duration += durations.get(i);
      this.addLevel(0, duration, new BitmapDrawable(resources, bitmaps.get(i)));
    }
    totalDuration = duration;
  }

  public final ValueAnimator createAnimator() {
    ValueAnimator animator = new ValueAnimator();
    animator.setIntValues(new int[] {0, totalDuration});
    animator.setDuration((long) totalDuration);
    // Repeat the animation for about five seconds, at least once.
    animator.setRepeatCount(Math.max((int) (5000L / Math.max(totalDuration, 1)), 1));
    // Manipulate the level linearly
    animator.setInterpolator(new LinearInterpolator());
    return animator;
  }
}

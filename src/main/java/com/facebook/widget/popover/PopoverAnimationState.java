/*
 * Counts running popover animations so that overlapping ones keep the state animating until the
 * last of them ends.
 */
package com.facebook.widget.popover;

/**
 * Whether a popover transition is running, so work that would stutter it can wait for its end.
 */
public class PopoverAnimationState {
  private int runningAnimations;

  public void onAnimationStart() {
    runningAnimations++;
  }

  public void onAnimationEnd() {
    // An end without a matching start is ignored, so the count never goes below zero.
    if (runningAnimations > 0) {
      runningAnimations--;
    }
  }

  public final boolean isAnimating() {
    return runningAnimations > 0;
  }
}

package com.facebook.fbui.draggable;

/**
 * Tells how long a smooth scroll over a distance should take.
 */
public interface ScrollDurationCalculator {
  /** The duration in milliseconds of a scroll over distancePx pixels. */
  int calculateDuration(int distancePx);
}

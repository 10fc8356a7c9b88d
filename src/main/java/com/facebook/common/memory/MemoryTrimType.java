/*
 * Lists four reasons for trimming memory, each with a fixed ratio of cached data to release.
 */
package com.facebook.common.memory;

/**
 * Why memory is to be trimmed, with the share of its cached data that a trimmable should drop.
 * In the foreground some cache is kept for the screen in use; in the background all of it goes.
 */
public enum MemoryTrimType {
  /**
   * Near the heap limit, half is kept: a 40 MB cache trimmed by 0.5 drops 20 MB.
   */
  OnCloseToDalvikHeapLimit(0.5),
  OnSystemLowMemoryWhileAppInForeground(0.5),
  OnSystemLowMemoryWhileAppInBackground(1.0),
  OnAppBackgrounded(1.0);

  private final double suggestedTrimRatio;

  MemoryTrimType(double suggestedTrimRatio) {
    this.suggestedTrimRatio = suggestedTrimRatio;
  }

  /** The share, from 0 to 1, of its cached data that a trimmable should drop. */
  public double getSuggestedTrimRatio() {
    return suggestedTrimRatio;
  }
}

/*
 * Measures stall time with a monotonic clock. stallStartMs holds when the open stall began, or -1
 * when none is open, and totalStallMs holds the finished stalls. Every method is synchronized, so
 * calls from different threads see one consistent count.
 */
package com.facebook.video.analytics;

import com.facebook.common.time.MonotonicClock;

/**
 * Adds up how long playback was stalled (buffering) between two logged events: start and stop
 * bracket each stall, reset begins a new count.
 */
public class StallTimeCalculation {
  private final MonotonicClock clock;
  private long stallStartMs = -1;
  private long totalStallMs;

  public StallTimeCalculation(MonotonicClock clock) {
    this.clock = clock;
  }

  public final synchronized void start() {
    // A second start during an open stall is ignored, so the stall keeps its first start time.
    if (stallStartMs < 0) {
      stallStartMs = clock.now();
    }
  }

  public final synchronized void stop() {
    if (stallStartMs >= 0) {
      totalStallMs += clock.now() - stallStartMs;
      stallStartMs = -1;
    }
  }

  public final synchronized void reset() {
    totalStallMs = 0;
    // An open stall keeps running but counts only from now: a stall started at 1000, reset at 1500
    // and queried at 1800 gives 300.
    stallStartMs = stallStartMs < 0 ? -1 : clock.now();
  }

  /**
   * The stalled time so far, including a stall still going on.
   */
  public final synchronized long getTotalStallTimeMs() {
    return totalStallMs + (stallStartMs < 0 ? 0 : clock.now() - stallStartMs);
  }
}

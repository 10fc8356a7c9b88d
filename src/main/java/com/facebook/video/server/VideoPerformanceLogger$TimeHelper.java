/*
 * Tracks one playback timing. A startTimeMs of -1 means no timing is running; any other value is
 * the clock reading when it began. start always restarts and zeroes both positions, begin only
 * stamps the time when idle and leaves positions alone, and reset returns to idle.
 */
package com.facebook.video.server;

import com.facebook.common.time.MonotonicClock;

/**
 * Keeps when a playback started (clock time) and the video positions it started at and reached.
 * begin() starts a timing only when none runs; start() always starts a new one.
 */
public class VideoPerformanceLogger$TimeHelper {
  private final MonotonicClock clock;
  private long startTimeMs = -1;
  private long startPositionMs;
  private long positionMs;

  VideoPerformanceLogger$TimeHelper(MonotonicClock clock) {
    this.clock = clock;
  }

  public final void start() {
    startTimeMs = clock.now();
    startPositionMs = 0;
    positionMs = 0;
  }

  public final void begin() {
    if (startTimeMs < 0) {
      startTimeMs = clock.now();
    }
  }

  public final void setStartPositionMs(long startPositionMs) {
    this.startPositionMs = startPositionMs;
    // The current position starts equal to the start position, so their difference stays zero
    // until setPositionMs moves it.
    this.positionMs = startPositionMs;
  }

  public final void setPositionMs(long positionMs) {
    this.positionMs = positionMs;
  }

  public final void reset() {
    startTimeMs = -1;
    startPositionMs = 0;
    positionMs = 0;
  }
}

/*
 * Hands each player its own TimeHelper, all sharing the one clock given at construction.
 * getInstance builds a new logger on every call, taking the realtime-since-boot clock from its
 * provider and casting it to MonotonicClock.
 */
package com.facebook.video.server;

import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Times video playback for performance logging: each player takes a TimeHelper of its own.
 */
public class VideoPerformanceLogger {
  private final MonotonicClock clock;

  @Inject
  public VideoPerformanceLogger(MonotonicClock clock) {
    this.clock = clock;
  }

  public static VideoPerformanceLogger getInstance(InjectorLike injector) {
    return new VideoPerformanceLogger(
        (MonotonicClock) RealtimeSinceBootClockMethodAutoProvider.getInstance(injector));
  }

  public final VideoPerformanceLogger$TimeHelper createTimeHelper() {
    return new VideoPerformanceLogger$TimeHelper(clock);
  }
}

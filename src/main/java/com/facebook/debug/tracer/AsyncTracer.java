/*
 * Times a named piece of asynchronous work by recording the uptime clock when the tracer is made.
 */
package com.facebook.debug.tracer;

import android.os.SystemClock;

/**
 * A named span of work that may go on across threads and callbacks, timed from when it was made.
 */
public class AsyncTracer {
  private final String name;
  private final long startTimeMs;

  public AsyncTracer(String name) {
    this.name = name;
    this.startTimeMs = SystemClock.uptimeMillis();
  }

  public final String getName() {
    return name;
  }

  public final long getElapsedMs() {
    // Computed anew on each call from the uptime clock, which stops in deep sleep, so time spent
    // asleep is not counted.
    return SystemClock.uptimeMillis() - startTimeMs;
  }
}

/*
 * Singleton MonotonicClock that reads elapsedRealtime, which keeps counting while the device
 * sleeps.
 */
package com.facebook.common.time;

/**
 * Milliseconds since the device booted, counting time spent asleep.
 */
public class RealtimeSinceBootClock implements MonotonicClock {
  private static final RealtimeSinceBootClock INSTANCE = new RealtimeSinceBootClock();

  private RealtimeSinceBootClock() {
  }

  public static RealtimeSinceBootClock get() {
    return INSTANCE;
  }

  @Override
  public long now() {
    // Fully qualified because this package's own SystemClock class would otherwise shadow
    // android.os.SystemClock.
    return android.os.SystemClock.elapsedRealtime();
  }
}

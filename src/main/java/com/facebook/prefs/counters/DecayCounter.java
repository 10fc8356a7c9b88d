/*
 * Keeps a double count that decays exponentially with elapsed monotonic time, applied lazily. Both
 * increment and getCount first scale the count for the time since the last call and then move the
 * timestamp, all under the instance lock.
 */
package com.facebook.prefs.counters;

import com.facebook.common.time.MonotonicClock;

/**
 * Counts events so that old ones weigh less: each hour the count loses the share alpha of its
 * value (alpha 0.5 halves it), and each new event adds one. An alpha of 0 or less keeps every
 * event at full weight.
 */
public class DecayCounter {
  private static final long DECAY_PERIOD_MS = 60L * 60L * 1000L;

  private final MonotonicClock clock;
  private final double alpha;
  private double count;
  private long lastUpdateMs;

  public DecayCounter(MonotonicClock clock, double alpha) {
    this.clock = clock;
    this.alpha = alpha;
    this.lastUpdateMs = clock.now();
  }

  public final synchronized void increment() {
    decay();
    count += 1;
  }

  public final synchronized double getCount() {
    decay();
    return count;
  }

  private void decay() {
    long now = clock.now();
    if (alpha > 0 && alpha < 1 && now > lastUpdateMs) {
      // Fractional hours are allowed: with alpha 0.5 and 30 minutes elapsed, the factor is 0.5^0.5
      // ≈ 0.707, so a count of 4 becomes about 2.83.
      count *= Math.pow(1 - alpha, (now - lastUpdateMs) / (double) DECAY_PERIOD_MS);
    } else if (alpha >= 1 && now > lastUpdateMs) {
      // With alpha 1 or more, the whole count is dropped once any time has passed.
      count = 0;
    }
    // The timestamp moves even when no decay applied, so the next call measures only from now.
    lastUpdateMs = now;
  }
}

/*
 * Keeps a running tally of operation durations.
 */
package com.facebook.ufiservices.flyout;

import com.facebook.debug.log.BLog;

/**
 * Times the comment delete and user ban requests of a flyout: each recorded duration is logged
 * and kept, with the count, for the flyout's lifetime.
 */
class BaseUFIFragment$OperationTimer {
  private int count;
  private long totalMillis;

  /**
   * count and totalMillis only ever grow. After calls with 120 ms and 80 ms, the log reads 2 so
   * far and 200 ms in all.
   */
  final void record(long elapsedMillis) {
    count++;
    totalMillis += elapsedMillis;
    BLog.d(BaseUFIFragment.class, "UFI operation took %d ms (%d so far, %d ms in all)",
        elapsedMillis, count, totalMillis);
  }
}

/*
 * Clock contract for durations: compare two now readings rather than reading one as a date.
 */
package com.facebook.common.time;

/**
 * Tells a time in milliseconds that never goes backwards, for measuring durations.
 */
public interface MonotonicClock {
  long now();
}

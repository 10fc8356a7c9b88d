/*
 * Wall-clock source that callers receive as an interface rather than calling System directly.
 */
package com.facebook.common.time;

/**
 * Tells the wall-clock time, in milliseconds since the epoch.
 */
public interface Clock {
  long now();
}

/*
 * Accumulates a byte total in an AtomicLong, so concurrent increments are never lost; a negative
 * argument subtracts.
 */
package com.facebook.http.observer;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A running count of bytes, safe to add to from several threads.
 */
public class ByteCounter {
  private final AtomicLong count = new AtomicLong();

  public final void increment(long bytes) {
    count.addAndGet(bytes);
  }

  public final long getCount() {
    return count.get();
  }
}

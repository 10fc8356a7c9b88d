/*
 * Counts view ids up from 1 in an atomic counter shared by all threads.
 */
package com.facebook.common.ui.util;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out view ids that no aapt-generated id uses: those have a non-zero package byte, these
 * stay below 0x00FFFFFF.
 */
public final class ViewIdUtil {
  private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);

  private ViewIdUtil() {
  }

  public static int generateViewId() {
    // A failed compareAndSet means another thread took this value; the loop rereads the counter
    // and retries.
    while (true) {
      int result = sNextGeneratedId.get();
      int next = result + 1;
      // 0x00FFFFFF itself is still returned; the counter then goes back to 1.
      if (next > 0x00FFFFFF) {
        next = 1;
      }
      if (sNextGeneratedId.compareAndSet(result, next)) {
        return result;
      }
    }
  }
}

/*
 * update records the calling thread's name as the name of an empty trace section.
 */
package com.facebook.systrace;

import android.os.Trace;

/**
 * Puts facts about the current thread into the system trace, so a trace tells the app's threads
 * apart even when it was started after they were named.
 */
public final class SystraceMetadata {
  private SystraceMetadata() {
  }

  /** Marks a zero-length section named after the calling thread. */
  public static void update() {
    Trace.beginSection("thread_name: " + Thread.currentThread().getName());
    // Ending at once keeps the section zero-length and balances the begin on the same thread.
    Trace.endSection();
  }
}

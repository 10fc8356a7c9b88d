/*
 * Thin static wrappers over android.os.Trace async sections; the class cannot be instantiated.
 */
package com.facebook.systrace;

import android.os.Trace;

/**
 * Marks sections of work in the system trace (systrace / Perfetto), through android.os.Trace.
 */
public final class Systrace {
  /**
   * The app's tag; android.os.Trace records app sections under the app's own tag.
   */
  public static final long TRACE_TAG = 1L << 12;

  private Systrace() {
  }

  /**
   * Starts a section that may end on another thread; the name and cookie pair it with its end.
   */
  public static void beginAsyncSection(long tag, String sectionName, int cookie) {
    // A later endAsyncSection with the same name and cookie closes this section; a different
    // cookie leaves it open.
    Trace.beginAsyncSection(sectionName, cookie);
  }

  public static void endAsyncSection(long tag, String sectionName, int cookie) {
    Trace.endAsyncSection(sectionName, cookie);
  }
}

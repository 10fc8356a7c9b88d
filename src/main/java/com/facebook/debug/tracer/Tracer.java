/*
 * Keeps a per-thread stack of open sections in a ThreadLocal list, so each thread's calls nest on
 * their own and never see another thread's sections. begin pushes a section stamped with the
 * uptime clock. end pops the top one and logs its duration only when verbose logging is on for the
 * tag. log prefixes its line with the top section's name.
 */
package com.facebook.debug.tracer;

import android.os.SystemClock;
import android.util.Log;

import java.util.ArrayList;

/**
 * Times nested sections of work on the current thread: begin/end (or startTracer/stopTracer) pair
 * up like brackets, and each end writes the section's name and duration to the log (tag
 * "Tracer", verbose level).
 */
public final class Tracer {
  private static final String TAG = "Tracer";

  /**
   * initialValue gives each thread its own empty list on first use, so get() never returns null.
   */
  private static final ThreadLocal<ArrayList<Section>> SECTIONS =
      new ThreadLocal<ArrayList<Section>>() {
        @Override
        protected ArrayList<Section> initialValue() {
          return new ArrayList<Section>();
        }
      };

  private Tracer() {
  }

  public static void begin(String name) {
    SECTIONS.get().add(new Section(name, SystemClock.uptimeMillis()));
  }

  public static void startTracer(String format, Object... args) {
    // Formats the name first, then opens the section exactly as begin does.
    begin(String.format(format, args));
  }

  /**
   * Ends the innermost open section; without one it does nothing.
   */
  public static void end() {
    ArrayList<Section> sections = SECTIONS.get();
    if (sections.isEmpty()) {
      return;
    }
    // The pop happens whether or not logging is on, so the stack stays balanced. For example,
    // begin("load") then begin("parse"), then end() reports "parse took …ms" and a second end()
    // reports "load took …ms".
    Section section = sections.remove(sections.size() - 1);
    if (Log.isLoggable(TAG, Log.VERBOSE)) {
      Log.v(TAG, section.name + " took " + (SystemClock.uptimeMillis() - section.startMillis) + "ms");
    }
  }

  public static void stopTracer() {
    end();
  }

  /**
   * Logs a line inside the innermost open section.
   */
  public static void log(String format, Object... args) {
    if (Log.isLoggable(TAG, Log.VERBOSE)) {
      ArrayList<Section> sections = SECTIONS.get();
      // With no open section the line is logged with no prefix.
      String prefix = sections.isEmpty() ? "" : sections.get(sections.size() - 1).name + ": ";
      Log.v(TAG, prefix + String.format(format, args));
    }
  }

  private static final class Section {
    final String name;
    final long startMillis;

    Section(String name, long startMillis) {
      this.name = name;
      this.startMillis = startMillis;
    }
  }
}

/*
 * Collects key/value data while a trace runs. On the package-private finish, it logs the activity
 * name, the tracer's name, its elapsed milliseconds and the data in one Tracer line.
 */
package com.facebook.debug.activitytracer;

import com.facebook.debug.tracer.AsyncTracer;
import com.facebook.debug.tracer.Tracer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One activity's way to an interactive UI, within its async trace, with the data noted on the way;
 * written to the trace log when it finishes.
 */
public class ActivityTrace {
  private final AsyncTracer profile;
  private final String activityName;
  /**
   * Insertion order is kept in the log; adding a key again replaces its value but keeps its first
   * position.
   */
  private final Map<String, String> data = new LinkedHashMap<String, String>();

  ActivityTrace(AsyncTracer profile, String activityName) {
    this.profile = profile;
    this.activityName = activityName;
  }

  public final void addData(String key, String value) {
    data.put(key, value);
  }

  final void finish() {
    Tracer.log("ActivityTrace %s (%s): interactive after %d ms %s",
        activityName, profile.getName(), profile.getElapsedMs(), data);
  }
}

/*
 * Formats a signed millisecond duration, leaving out the hours field, and then the minutes field,
 * when it is zero.
 */
package com.facebook.common.time;

import java.util.Locale;

/**
 * Formats durations for logs.
 */
public final class TimeUtil {
  private TimeUtil() {
  }

  /** A duration in milliseconds as hours, minutes, seconds and milliseconds, e.g. "1h02m03.004s". */
  public static String formatDuration(long durationMs) {
    String sign = durationMs < 0 ? "-" : "";
    long ms = Math.abs(durationMs);
    // 61500 ms has no hours, so it takes the minutes branch as "1m01.500s"; -500 keeps its sign as
    // "-0.500s".
    long hours = ms / 3600000;
    long minutes = (ms / 60000) % 60;
    long seconds = (ms / 1000) % 60;
    long millis = ms % 1000;
    if (hours > 0) {
      return String.format(Locale.US, "%s%dh%02dm%02d.%03ds", sign, hours, minutes, seconds, millis);
    }
    if (minutes > 0) {
      return String.format(Locale.US, "%s%dm%02d.%03ds", sign, minutes, seconds, millis);
    }
    return String.format(Locale.US, "%s%d.%03ds", sign, seconds, millis);
  }
}

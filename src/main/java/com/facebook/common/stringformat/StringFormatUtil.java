/*
 * Wraps String.format with Locale.US, so format("%.1f", 1.5) gives "1.5" even where the device
 * locale writes "1,5".
 */
package com.facebook.common.stringformat;

import java.util.Locale;

/**
 * Formats log and UI messages with printf-style placeholders (%s, %d, ...), independent of the
 * device's locale so that numbers in logs read the same everywhere.
 */
public final class StringFormatUtil {

  private StringFormatUtil() {
  }

  public static String format(String format, Object... args) {
    return String.format(Locale.US, format, args);
  }
}

/*
 * Common contract of DefaultTimeFormatUtil and FeedTimeFormatUtil, so callers can be given either.
 */
package com.facebook.common.timeformat;

/**
 * Formats a time (milliseconds since the epoch) for display.
 */
public interface TimeFormatUtil {
  String formatTime(TimeFormatUtil$TimeFormatStyle style, long timeMs);
}

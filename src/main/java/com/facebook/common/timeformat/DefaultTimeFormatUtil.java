/*
 * Turns a timestamp into DateUtils' abbreviated relative text at minute resolution. formatTime
 * measures against the injected Clock and formatWithContext against System.currentTimeMillis; both
 * go through relative.
 */
package com.facebook.common.timeformat;

import android.content.Context;
import android.text.format.DateUtils;

import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Formats times as the platform's relative time spans ("5 min. ago", "Yesterday", "Mar 3"),
 * measured against the clock.
 */
public class DefaultTimeFormatUtil implements TimeFormatUtil {
  private final Clock clock;

  @Inject
  public DefaultTimeFormatUtil(Clock clock) {
    this.clock = clock;
  }

  public static DefaultTimeFormatUtil getInstance(InjectorLike injector) {
    // Builds a new formatter on every call, wired to the shared SystemClock.
    return new DefaultTimeFormatUtil(SystemClockMethodAutoProvider.getInstance(injector));
  }

  @Override
  public final String formatTime(TimeFormatUtil$TimeFormatStyle style, long timeMs) {
    return relative(timeMs, clock.now());
  }

  /** The same, for views that have no injector at hand; measured against the system time. */
  public static String formatWithContext(Context context, TimeFormatUtil$TimeFormatStyle style, long timeMs) {
    return relative(timeMs, System.currentTimeMillis());
  }

  private static String relative(long timeMs, long nowMs) {
    // With MINUTE_IN_MILLIS as the minimum resolution, spans are never shown in seconds; a time
    // after now is phrased as a future span.
    return DateUtils.getRelativeTimeSpanString(
        timeMs, nowMs, DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE).toString();
  }
}

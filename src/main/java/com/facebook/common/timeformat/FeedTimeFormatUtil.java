/*
 * Chooses by distance from the injected clock's now. Under a day in either direction it uses
 * DateUtils' relative text; otherwise it uses a medium date with a short time in the default
 * locale.
 */
package com.facebook.common.timeformat;

import android.text.format.DateUtils;

import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.inject.InjectorLike;

import java.text.DateFormat;
import java.util.Date;

import javax.inject.Inject;

/**
 * The feed's formatter for the newer story design: recent times (under a day) are shown relative
 * to the clock ("5 min. ago"), older ones as the date and time of day ("Mar 3, 2014 5:02 PM").
 */
public class FeedTimeFormatUtil implements TimeFormatUtil {
  private final Clock clock;

  @Inject
  public FeedTimeFormatUtil(Clock clock) {
    this.clock = clock;
  }

  public static FeedTimeFormatUtil getInstance(InjectorLike injector) {
    return new FeedTimeFormatUtil(SystemClockMethodAutoProvider.getInstance(injector));
  }

  @Override
  public final String formatTime(TimeFormatUtil$TimeFormatStyle style, long timeMs) {
    long nowMs = clock.now();
    // The absolute value makes future times within a day relative too; at exactly 24 hours the
    // date branch is taken.
    if (Math.abs(nowMs - timeMs) < DateUtils.DAY_IN_MILLIS) {
      return DateUtils.getRelativeTimeSpanString(
          timeMs, nowMs, DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE).toString();
    }
    // A new DateFormat is made on each call, using the JVM's default locale and time zone.
    return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(timeMs));
  }
}

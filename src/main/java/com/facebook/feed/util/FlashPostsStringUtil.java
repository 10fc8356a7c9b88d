/*
 * A single static method picks the largest unit that fits and formats that unit's plural string
 * from resources.
 */
package com.facebook.feed.util;

import android.content.res.Resources;

import com.facebook.R;

/**
 * Words the time a flash post has left before it expires: whole days, else whole hours, else
 * whole minutes (at least one). Nothing is left once it has expired: the empty string.
 */
public final class FlashPostsStringUtil {
  private static final long MINUTE_MS = 60 * 1000L;
  private static final long HOUR_MS = 60 * MINUTE_MS;
  private static final long DAY_MS = 24 * HOUR_MS;

  private FlashPostsStringUtil() {
  }

  public static String formatTimeLeft(long remainingMs, Resources resources) {
    if (remainingMs <= 0) {
      return "";
    }
    if (remainingMs >= DAY_MS) {
      // Division truncates: 47 hours left gives 47 / 24 = 1 day.
      int days = (int) (remainingMs / DAY_MS);
      // The count is passed twice: once to choose the plural form, and once as the format
      // argument.
      return resources.getQuantityString(R.plurals.flash_posts_days_left, days, days);
    }
    if (remainingMs >= HOUR_MS) {
      int hours = (int) (remainingMs / HOUR_MS);
      return resources.getQuantityString(R.plurals.flash_posts_hours_left, hours, hours);
    }
    // Under a minute still shows one: 30 000 ms gives 30 000 / 60 000 = 0, which is raised to 1.
    int minutes = (int) Math.max(1, remainingMs / MINUTE_MS);
    return resources.getQuantityString(R.plurals.flash_posts_minutes_left, minutes, minutes);
  }
}

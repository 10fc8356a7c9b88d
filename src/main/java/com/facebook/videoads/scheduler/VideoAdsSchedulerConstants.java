/*
 * Shared preference keys for the video ads fetch schedule, all under the videoads/ prefix of the
 * app's root key.
 */
package com.facebook.videoads.scheduler;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/**
 * Preference keys of the video ads fetch schedule.
 */
public final class VideoAdsSchedulerConstants {
  /**
   * Each key below extends this prefix, so the TTL key is videoads/fetch_ttl.
   */
  private static final PrefKey ROOT = SharedPrefKeys.ROOT.extend("videoads/");

  /** When a fetch was last started (ms). */
  public static final PrefKey LAST_SCHEDULED_TIME = ROOT.extend("last_scheduled_time");
  /** How long (ms) a fetch stays fresh before a new one is started; three hours unless set. */
  public static final PrefKey FETCH_TTL = ROOT.extend("fetch_ttl");
  /** When the next fetch alarm goes off (ms). */
  public static final PrefKey NEXT_FETCH_TIME_KEY = ROOT.extend("next_fetch_time");
  /** The interval (ms) the fetch alarm repeats at. */
  public static final PrefKey CURRENT_SCHEDULE_INTERVAL_KEY = ROOT.extend("current_schedule_interval");

  /**
   * Private, since the class only holds constants.
   */
  private VideoAdsSchedulerConstants() {
  }
}

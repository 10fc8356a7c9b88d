/*
 * Constant holder that is never instantiated; every key derives from PREFIX, so all rating
 * preferences live in one subtree of the shared preferences.
 */
package com.facebook.appirater;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/**
 * Preference keys of the rating prompt, all under "appirater/". The counters and the first launch
 * time start again with each new app version.
 */
public final class AppiraterPrefKeys {
  /**
   * The other rating keys are built from this one, so changing it moves every key below.
   */
  public static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("appirater/");
  /** The app version that the counters below belong to. */
  public static final PrefKey LAST_VERSION = PREFIX.extend("last_version");
  public static final PrefKey FIRST_LAUNCH_TIME = PREFIX.extend("first_launch_time");
  public static final PrefKey FIRST_USE_DATE = PREFIX.extend("first_use_date");
  public static final PrefKey LAUNCH_COUNT = PREFIX.extend("launch_count");
  public static final PrefKey EVENT_COUNT = PREFIX.extend("event_count");
  /** The app version for which the user rated the app. */
  public static final PrefKey RATED_VERSION = PREFIX.extend("rated_version");
  /** The app version for which the user declined to rate it. */
  public static final PrefKey DECLINED_VERSION = PREFIX.extend("declined_version");
  /**
   * The star rating has its own rated and declined version keys, separate from RATED_VERSION and
   * DECLINED_VERSION.
   */
  public static final PrefKey STAR_RATING_DECLINED_VERSION = PREFIX.extend("star_rating_declined_version");
  public static final PrefKey STAR_RATING_RATED_VERSION = PREFIX.extend("star_rating_rated_version");
  public static final PrefKey STAR_RATING_REMIND_TIME = PREFIX.extend("star_rating_remind_time");
  /** Followed by an interaction type's name: the milliseconds spent in that interaction. */
  public static final PrefKey STAR_RATING_INTERACTION_TIME = PREFIX.extend("star_rating_interaction_time/");

  /**
   * Private, so the class serves only as a namespace for the constants.
   */
  private AppiraterPrefKeys() {
  }
}

/*
 * Stores, for each interstitial, the clock's now() from the last markShown as a long preference
 * whose key extends a shared prefix with the id.
 */
package com.facebook.interstitial.manager;

import com.facebook.common.time.Clock;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/**
 * Records when each interstitial was last shown, by its id, in the app's preferences.
 */
public class InterstitialTracker {
  /**
   * One key per id under this prefix, so distinct ids keep distinct times.
   */
  static final PrefKey LAST_SHOWN_PREFIX = SharedPrefKeys.ROOT.extend("interstitials/last_shown/");

  private final FbSharedPreferences prefs;
  private final Clock clock;

  InterstitialTracker(FbSharedPreferences prefs, Clock clock) {
    this.prefs = prefs;
    this.clock = clock;
  }

  public final void markShown(String interstitialId) {
    // now() is read at call time, so the stored value is the moment markShown ran.
    prefs.edit().putLong(LAST_SHOWN_PREFIX.extend(interstitialId), clock.now()).commit();
  }

  /** When the interstitial was last shown, or 0 if never. */
  public final long getLastShownTime(String interstitialId) {
    return prefs.getLong(LAST_SHOWN_PREFIX.extend(interstitialId), 0L);
  }
}

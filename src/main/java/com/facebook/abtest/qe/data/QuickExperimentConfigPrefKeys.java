/*
 * Holds the preference keys of the quick experiment client, all under the "qe/" branch of the
 * shared root.
 */
package com.facebook.abtest.qe.data;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/**
 * Where the quick experiment client keeps its state in the shared preferences.
 */
public final class QuickExperimentConfigPrefKeys {
  public static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("qe/");
  /** The user ids that fetched experiments lately, newest first, comma-separated. */
  public static final PrefKey RECENT_UIDS = PREFIX.extend("recent_uids");

  /**
   * Private so the class serves only as a holder of constants.
   */
  private QuickExperimentConfigPrefKeys() {
  }
}

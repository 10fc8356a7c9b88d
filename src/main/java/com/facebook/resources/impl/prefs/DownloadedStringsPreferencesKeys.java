/*
 * Gathers the preference keys for downloaded strings under one shared prefix; the private
 * constructor keeps the class from being instantiated.
 */
package com.facebook.resources.impl.prefs;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/**
 * Keys of the downloaded language strings settings.
 */
public final class DownloadedStringsPreferencesKeys {
  /**
   * Every key here extends this prefix, so STRINGS_DOWNLOADED is ROOT extended by
   * downloaded_strings/ and then by enabled.
   */
  private static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("downloaded_strings/");

  /** Set on internal builds to serve the downloaded strings instead of the bundled ones. */
  public static final PrefKey STRINGS_DOWNLOADED = PREFIX.extend("enabled");

  private DownloadedStringsPreferencesKeys() {
  }
}

/*
 * Pairs the shared preferences with one service's key holder, so callers can read its token
 * without knowing the key layout.
 */
package com.facebook.push.fbpushtoken;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Reads one push service's registration token from the shared preferences.
 */
public class PushTokenHolder {
  private final FbSharedPreferences prefs;
  private final PushPrefKeys pushPrefKeys;

  public PushTokenHolder(FbSharedPreferences prefs, PushPrefKeys pushPrefKeys) {
    this.prefs = prefs;
    this.pushPrefKeys = pushPrefKeys;
  }

  /** The stored token, or null while the service has none. */
  public String getToken() {
    // Derives the key again from the folder on each call and passes null as the default, so a
    // missing token comes back as null.
    return prefs.getString(pushPrefKeys.getTokenKey(), null);
  }
}

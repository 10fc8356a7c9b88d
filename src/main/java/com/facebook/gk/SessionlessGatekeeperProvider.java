/*
 * A static pass-through: the state is the preference's TriState at the given key, which callers
 * build with GkPrefKeys.sessionlessKey.
 */
package com.facebook.gk;

import com.facebook.common.util.TriState;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.PrefKey;

/**
 * Reads a sessionless gatekeeper (see GkPrefKeys.sessionlessKey) straight from the preferences.
 */
public final class SessionlessGatekeeperProvider {
  private SessionlessGatekeeperProvider() {
  }

  public static TriState getState(FbSharedPreferences preferences, PrefKey key) {
    return preferences.getTriState(key);
  }
}

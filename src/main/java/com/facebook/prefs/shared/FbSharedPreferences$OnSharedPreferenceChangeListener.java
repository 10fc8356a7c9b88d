/*
 * Callback told, per registered key, about committed changes to that key.
 */
package com.facebook.prefs.shared;

public interface FbSharedPreferences$OnSharedPreferenceChangeListener {
  /**
   * Called after a commit that changed or removed the key.
   */
  void onSharedPreferenceChanged(FbSharedPreferences preferences, PrefKey key);
}

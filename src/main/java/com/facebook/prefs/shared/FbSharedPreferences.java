/*
 * Read and write API of the app preferences. Values are read by typed getters with defaults and
 * changed only through an Editor from edit(). Listeners are registered per key to hear about
 * committed changes.
 */
package com.facebook.prefs.shared;

import com.facebook.common.util.TriState;

import java.util.Set;

import javax.annotation.Nullable;

/**
 * The app's preferences, keyed by PrefKey. Reads give the default when a key has no value;
 * writes go through edit() ... commit().
 */
public interface FbSharedPreferences {
  /**
   * Whether the stored values have been loaded yet.
   */
  boolean isInitialized();

  /**
   * Runs the task once the stored values have been loaded: at once if they are, else right after
   * the load.
   */
  void runWhenInitialized(Runnable task);

  /**
   * True when the key holds any value, whatever its type.
   */
  boolean contains(PrefKey key);

  boolean getBoolean(PrefKey key, boolean defaultValue);

  int getInt(PrefKey key, int defaultValue);

  long getLong(PrefKey key, long defaultValue);

  @Nullable
  String getString(PrefKey key, @Nullable String defaultValue);

  /**
   * YES or NO for a stored boolean, UNSET when the key has none.
   */
  TriState getTriState(PrefKey key);

  /**
   * Returns the raw stored value with no type check, or null when absent.
   */
  @Nullable
  Object getObject(PrefKey key);

  FbSharedPreferences$Editor edit();

  void registerOnSharedPreferenceChangeListener(PrefKey key, FbSharedPreferences$OnSharedPreferenceChangeListener listener);

  /**
   * Registers the same listener on each key in the set.
   */
  void registerOnSharedPreferenceChangeListener(Set<PrefKey> keys, FbSharedPreferences$OnSharedPreferenceChangeListener listener);

  void unregisterOnSharedPreferenceChangeListener(PrefKey key, FbSharedPreferences$OnSharedPreferenceChangeListener listener);
}

/*
 * Batches preference writes: each put or remove returns an editor so calls chain, and commit
 * applies the batch.
 */
package com.facebook.prefs.shared;

/**
 * Collects changes; nothing is visible or stored until commit().
 */
public interface FbSharedPreferences$Editor {
  FbSharedPreferences$Editor putBoolean(PrefKey key, boolean value);

  FbSharedPreferences$Editor putInt(PrefKey key, int value);

  FbSharedPreferences$Editor putLong(PrefKey key, long value);

  FbSharedPreferences$Editor putString(PrefKey key, String value);

  /**
   * In the shown implementation, removing a key that has no value is allowed and notifies no one.
   */
  FbSharedPreferences$Editor remove(PrefKey key);

  /** Removes every key stored under the given prefix. */
  FbSharedPreferences$Editor clearAllUnder(PrefKey prefix);

  void commit();
}

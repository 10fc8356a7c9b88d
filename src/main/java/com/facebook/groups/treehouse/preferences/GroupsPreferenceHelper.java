/*
 * Puts an in-memory map in front of FbSharedPreferences: each read checks the map first and falls
 * back to storage, and each write updates the map and then commits. Every instance method is
 * synchronized on the helper, and getInstance builds one process-wide helper lazily.
 */
package com.facebook.groups.treehouse.preferences;

import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads and writes the groups app's preferences. Values written here, or loaded with loadPref,
 * are kept in memory, so they read back at once even while the stored preferences still load.
 */
@Singleton
public class GroupsPreferenceHelper {
  /**
   * volatile, so the unlocked first check in getInstance never sees a half-built helper.
   */
  private static volatile GroupsPreferenceHelper instance;
  private final FbSharedPreferences preferences;
  /**
   * Entries are only ever added or overwritten, never removed, so a cached value keeps winning
   * over later changes that other code makes to storage.
   */
  private final Map<PrefKey, Object> values = new HashMap<PrefKey, Object>();

  @Inject
  public GroupsPreferenceHelper(FbSharedPreferences preferences) {
    this.preferences = preferences;
  }

  /**
   * Copies the stored value of the key into memory.
   */
  public final synchronized void loadPref(PrefKey key) {
    Object stored = this.preferences.getObject(key);
    if (stored != null) {
      this.values.put(key, stored);
    }
  }

  public final synchronized boolean getBoolean(PrefKey key, boolean defaultValue) {
    Object value = this.values.get(key);
    // A value of another type under the key is ignored; for example, getBoolean on a key cached as
    // 5L falls back to storage.
    if (value instanceof Boolean) {
      return (Boolean) value;
    }
    return this.preferences.getBoolean(key, defaultValue);
  }

  public final synchronized long getLong(PrefKey key, long defaultValue) {
    Object value = this.values.get(key);
    if (value instanceof Long) {
      return (Long) value;
    }
    return this.preferences.getLong(key, defaultValue);
  }

  public final synchronized void putBoolean(PrefKey key, boolean value) {
    this.values.put(key, value);
    this.preferences.edit().putBoolean(key, value).commit();
  }

  public final synchronized void putLong(PrefKey key, long value) {
    this.values.put(key, value);
    this.preferences.edit().putLong(key, value).commit();
  }

  public static GroupsPreferenceHelper getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (GroupsPreferenceHelper.class) {
        // If there is no instance yet and the injector is null, nothing is built and null is
        // returned; a later call with an injector still creates the helper.
        if (instance == null && injector != null) {
          instance = new GroupsPreferenceHelper(FbSharedPreferencesImpl.getInstance(injector.getApplicationInjector()));
        }
      }
    }
    return instance;
  }
}

package com.facebook.prefs.shared;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Where FbSharedPreferencesImpl keeps its values between runs.
 */
public interface FbSharedPreferencesStorage {
  /**
   * Puts the stored values into preferences: all of them when keysToLoad is null, else those keys.
   */
  void load(@Nullable Set<String> keysToLoad, Map<PrefKey, Object> preferences);

  /**
   * Stores the given values; FbSharedPreferencesImpl.DELETED_VALUE removes its key.
   */
  void save(Map<PrefKey, Object> preferences);
}

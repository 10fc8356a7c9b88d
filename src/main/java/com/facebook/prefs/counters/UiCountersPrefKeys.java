/*
 * Holds the shared root for UI counter keys; every key built from it starts with "/ui_counters/".
 */
package com.facebook.prefs.counters;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/**
 * Preference keys of the UI counters, one group per counted reference, under "ui_counters/".
 */
public final class UiCountersPrefKeys {
  public static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("ui_counters/");

  private UiCountersPrefKeys() {
  }
}

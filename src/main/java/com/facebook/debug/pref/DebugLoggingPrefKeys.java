/*
 * Holds the debug-logging preference keys, all built under one "debug/" prefix below the shared
 * root.
 */
package com.facebook.debug.pref;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/**
 * The debug-logging settings in the shared preferences.
 */
public final class DebugLoggingPrefKeys {
  /**
   * Every key below extends this one, so loggingLevel lives at ROOT plus "debug/logging_level".
   */
  public static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("debug/");
  /** Set by the internal settings' checkbox; read by the diagnostics loggers. */
  public static final PrefKey debugLogsEnabled = PREFIX.extend("debug_logs");
  /** The BLog level picked in the internal settings (an android.util.Log priority). */
  public static final PrefKey loggingLevel = PREFIX.extend("logging_level");

  /**
   * Private so the key holder is never instantiated.
   */
  private DebugLoggingPrefKeys() {
  }
}

/*
 * The logger's preference listener ignores which key changed and always has the logger re-read its
 * enabled state, so any watched key triggers a refresh.
 */
package com.facebook.common.diagnostics;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferences$OnSharedPreferenceChangeListener;
import com.facebook.prefs.shared.PrefKey;

/**
 * Turns the logger on or off when one of the watched preferences changes.
 */
class FbSdcardLogger$1 implements FbSharedPreferences$OnSharedPreferenceChangeListener {
  private final FbSdcardLogger logger;

  FbSdcardLogger$1(FbSdcardLogger logger) {
    this.logger = logger;
  }

  @Override
  public void onSharedPreferenceChanged(FbSharedPreferences preferences, PrefKey key) {
    logger.refreshEnabledState();
  }
}

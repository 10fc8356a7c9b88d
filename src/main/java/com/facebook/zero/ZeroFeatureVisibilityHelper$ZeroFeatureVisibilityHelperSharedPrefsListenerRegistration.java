/*
 * Watches the single key ZeroFeatureVisibilityHelper.ENABLED_FEATURES in the shared preferences.
 * On a change to it, clearFeatures is called on the helper. The helper is passed to the base class
 * as a Lazy, together with the watched key set.
 */
package com.facebook.zero;

import com.facebook.common.init.INeedInitForSharedPrefsListenerRegistration;
import com.facebook.inject.Lazy;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.PrefKey;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * Registered at start: when the stored features of the zero-rating plan change, the helper reads
 * them again.
 */
public class ZeroFeatureVisibilityHelper$ZeroFeatureVisibilityHelperSharedPrefsListenerRegistration
    extends INeedInitForSharedPrefsListenerRegistration<ZeroFeatureVisibilityHelper> {
  @Inject
  public ZeroFeatureVisibilityHelper$ZeroFeatureVisibilityHelperSharedPrefsListenerRegistration(
      FbSharedPreferences preferences, Lazy<ZeroFeatureVisibilityHelper> helper) {
    super(preferences, ImmutableSet.of(ZeroFeatureVisibilityHelper.ENABLED_FEATURES), helper);
  }

  @Override
  protected void onSharedPreferenceChanged(
      FbSharedPreferences preferences, PrefKey key, ZeroFeatureVisibilityHelper helper) {
    // Only ENABLED_FEATURES is registered, so any change reaching here is to that key, and neither
    // key nor preferences need checking.
    helper.clearFeatures();
  }
}

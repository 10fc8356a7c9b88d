/*
 * Builds the registration that ties ZeroFeatureVisibilityHelper to shared preference changes,
 * giving it the preferences singleton and a Lazy of the helper.
 */
package com.facebook.zero;

import com.facebook.inject.AbstractProvider;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;

public class ZeroFeatureVisibilityHelper_ZeroFeatureVisibilityHelperSharedPrefsListenerRegistrationAutoProvider
    extends AbstractProvider<ZeroFeatureVisibilityHelper$ZeroFeatureVisibilityHelperSharedPrefsListenerRegistration> {
  @Override
  public ZeroFeatureVisibilityHelper$ZeroFeatureVisibilityHelperSharedPrefsListenerRegistration get() {
    // The helper goes in as a Lazy, so building the registration does not itself create the
    // helper.
    return new ZeroFeatureVisibilityHelper$ZeroFeatureVisibilityHelperSharedPrefsListenerRegistration(
        FbSharedPreferencesImpl.getInstance(this), ZeroFeatureVisibilityHelper.getLazy(this));
  }
}

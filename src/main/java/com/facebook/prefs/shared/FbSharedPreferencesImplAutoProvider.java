/*
 * Provider of the FbSharedPreferences binding, returning the FbSharedPreferencesImpl singleton
 * built with itself as injector.
 */
package com.facebook.prefs.shared;

import com.facebook.inject.AbstractProvider;

public final class FbSharedPreferencesImplAutoProvider extends AbstractProvider<FbSharedPreferences> {
  @Override
  public final FbSharedPreferences get() {
    return FbSharedPreferencesImpl.getInstance(this);
  }
}

/*
 * Supplies FbSharedPreferencesStorage by calling FbSharedPreferencesDbStorage.getInstance, passing
 * this provider along.
 */
package com.facebook.prefs.shared;

import com.facebook.inject.AbstractProvider;

public final class FbSharedPreferencesDbStorageAutoProvider extends AbstractProvider<FbSharedPreferencesStorage> {
  @Override
  public final FbSharedPreferencesStorage get() {
    return FbSharedPreferencesDbStorage.getInstance(this);
  }
}

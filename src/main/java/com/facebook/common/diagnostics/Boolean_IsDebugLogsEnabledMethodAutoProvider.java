/*
 * get and the provider from getProvider both look up the shared preferences through an injector
 * and pass them to DiagnosticsModule.isDebugLogsEnabled on every call, so the result is never
 * cached.
 */
package com.facebook.common.diagnostics;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;

import javax.inject.Provider;

/**
 * Whether debug logs are written to files; read again on each call, so it follows the setting.
 */
public final class Boolean_IsDebugLogsEnabledMethodAutoProvider extends AbstractProvider<Boolean> {
  @Override
  public final Boolean get() {
    // Uses this provider itself as the injector for the preferences lookup.
    return DiagnosticsModule.isDebugLogsEnabled((FbSharedPreferences) FbSharedPreferencesImpl.getInstance(this));
  }

  public static Provider<Boolean> getProvider(final InjectorLike injector) {
    // The returned provider keeps the injector and does the lookup only when get is called, not
    // when the provider is created.
    return new Provider<Boolean>() {
      @Override
      public Boolean get() {
        return DiagnosticsModule.isDebugLogsEnabled((FbSharedPreferences) FbSharedPreferencesImpl.getInstance(injector));
      }
    };
  }
}

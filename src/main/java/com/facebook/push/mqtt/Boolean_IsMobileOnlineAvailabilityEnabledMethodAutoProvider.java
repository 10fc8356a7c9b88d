/*
 * Supplies the mobile online availability flag by passing the shared preferences to
 * MqttPushClientModule's provide method. The static getInstance, the Provider from getProvider and
 * this class's own get all run that same lookup, so every call evaluates it again and no result is
 * kept.
 */
package com.facebook.push.mqtt;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;

import javax.inject.Provider;

/**
 * Tells whether the user shows as online on mobile; read again on every call.
 */
public class Boolean_IsMobileOnlineAvailabilityEnabledMethodAutoProvider extends AbstractProvider<Boolean> {
  @Override
  public final Boolean get() {
    return getInstance(this);
  }

  public static Boolean getInstance(InjectorLike injector) {
    return MqttPushClientModule.provideIsMobileOnlineAvailabilityEnabled(
        (FbSharedPreferences) FbSharedPreferencesImpl.getInstance(injector));
  }

  public static Provider<Boolean> getProvider(final InjectorLike injector) {
    return new Provider<Boolean>() {
      @Override
      public Boolean get() {
        return getInstance(injector);
      }
    };
  }
}

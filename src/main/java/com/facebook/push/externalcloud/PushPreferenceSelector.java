/*
 * Maps a push service type to the PushTokenHolder that reads that service's stored token. Only ADM
 * has a holder, built once in the constructor from the shared preferences and ADMPushPrefKeys;
 * every other type gets null. The instance is shared through a double-checked getInstance.
 */
package com.facebook.push.externalcloud;

import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.push.adm.ADMPushPrefKeys;
import com.facebook.push.fbpushtoken.PushTokenHolder;
import com.facebook.push.registration.ServiceType;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * Finds the token holder of each push service type.
 */
@Singleton
public class PushPreferenceSelector {
  private static volatile PushPreferenceSelector instance;

  private final PushTokenHolder admTokenHolder;

  public PushPreferenceSelector(FbSharedPreferences prefs, ADMPushPrefKeys admPushPrefKeys) {
    this.admTokenHolder = new PushTokenHolder(prefs, admPushPrefKeys);
  }

  public static PushPreferenceSelector getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (PushPreferenceSelector.class) {
        // A null injector before the first build returns null.
        if (instance == null && injector != null) {
          instance = new PushPreferenceSelector(
              FbSharedPreferencesImpl.getInstance(injector), ADMPushPrefKeys.getInstance(injector));
        }
      }
    }
    return instance;
  }

  /** The holder of the service's token, or null for a service with none. */
  @Nullable
  public PushTokenHolder getTokenHolder(ServiceType serviceType) {
    switch (serviceType) {
      case ADM:
        return admTokenHolder;
      // GCM, FBNS and every other type except ADM land here, so callers must check for null before
      // reading a token.
      default:
        return null;
    }
  }
}

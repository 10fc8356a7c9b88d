/*
 * Removes a service's stored push token from shared preferences, with the preference key taken
 * from ADMPushPrefKeys. getInstance builds the singleton once, and getLazy defers that build until
 * the first get().
 */
package com.facebook.push.registration;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.push.adm.ADMPushPrefKeys;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the app's push registrations in step for each service: unregistering forgets the token
 * that the service handed out, so no push is routed through it any more and the next
 * registration asks the service for a new one.
 */
@Singleton
public class FacebookPushServerRegistrar {
  /**
   * Volatile for the unlocked first check in getInstance.
   */
  private static volatile FacebookPushServerRegistrar instance;

  private final FbSharedPreferences prefs;
  private final ADMPushPrefKeys admPushPrefKeys;

  @Inject
  public FacebookPushServerRegistrar(FbSharedPreferences prefs, ADMPushPrefKeys admPushPrefKeys) {
    this.prefs = prefs;
    this.admPushPrefKeys = admPushPrefKeys;
  }

  /**
   * Built once under the class lock without entering a scope; a null injector only returns an
   * existing instance, or null before the first build.
   */
  public static FacebookPushServerRegistrar getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (FacebookPushServerRegistrar.class) {
        if (instance == null && injector != null) {
          instance = new FacebookPushServerRegistrar(
              FbSharedPreferencesImpl.getInstance(injector), ADMPushPrefKeys.getInstance(injector));
        }
      }
    }
    return instance;
  }

  /**
   * Each get() goes through getInstance with the scope-unaware injector, so the singleton is built
   * on the first get() and reused after it.
   */
  public static Lazy<FacebookPushServerRegistrar> getLazy(final InjectorLike injector) {
    return new Lazy<FacebookPushServerRegistrar>() {
      @Override
      public FacebookPushServerRegistrar get() {
        return getInstance(injector.getInjector().getScopeUnawareInjector());
      }
    };
  }

  /** Forgets the token stored for the service. */
  public final void unregister(ServiceType serviceType) {
    // Only ADM has a token removed: its key from ADMPushPrefKeys is deleted and the edit
    // committed. GCM, NNA and FBNS fall to default and change nothing.
    switch (serviceType) {
      case ADM:
        prefs.edit().remove(admPushPrefKeys.getTokenKey()).commit();
        break;
      default:
        break;
    }
  }
}

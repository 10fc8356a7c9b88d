/*
 * Keeps a single process-wide instance of an experiment whose config holds two independent flags,
 * one from "city_enabled" and one from "home_enabled". Creation is double-checked: a lock-free
 * null check, a second check under the class lock, then construction inside the injector's
 * singleton scope. getLazy defers that lookup to a provider, and getConfig reads the two flags
 * into a new immutable config.
 */
package com.facebook.places.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PlacePickerQuickRowsExperiment implements QuickExperiment<PlacePickerQuickRowsExperiment$Config> {

  private static volatile PlacePickerQuickRowsExperiment sInstance;

  @Nullable
  public static PlacePickerQuickRowsExperiment getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      // Re-checked under the lock in case another thread won the race; a null injector creates
      // nothing, so the method then returns whatever already exists, possibly null.
      synchronized (PlacePickerQuickRowsExperiment.class) {
        // Double-check pattern
        if (sInstance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedScopes = scopeSet.getScopes();
          try {
            SingletonScope singletonScope = injector.getInstance(SingletonScope.class);
            InjectorThreadStack threadStack = singletonScope.enterScope();
            try {
              injector.getApplicationInjector();
              sInstance = createInstance();
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restoreScopes(savedScopes);
          }
        }
      }
    }
    return sInstance;
  }

  private static PlacePickerQuickRowsExperiment createInstance() {
    return new PlacePickerQuickRowsExperiment();
  }

  @Override
  public final PlacePickerQuickRowsExperiment$Config getConfig(QuickExperimentParameters params) {
    return createConfig(params);
  }

  @Inject
  PlacePickerQuickRowsExperiment() {}

  private static PlacePickerQuickRowsExperiment$Config createConfig(QuickExperimentParameters params) {
    // Each key defaults to false on its own, so parameters holding only home_enabled=true give a
    // config with city off and home on.
    boolean isCityEnabled = params.getBoolean("city_enabled", false);
    boolean isHomeEnabled = params.getBoolean("home_enabled", false);
    // The trailing byte is ignored by the config constructor, which just forwards the two flags to
    // its private constructor.
    return new PlacePickerQuickRowsExperiment$Config(isCityEnabled, isHomeEnabled, (byte) 0);
  }

  public static Lazy<PlacePickerQuickRowsExperiment> getLazy(InjectorLike injector) {
    return new Provider_PlacePickerQuickRowsExperiment__com_facebook_places_abtest_PlacePickerQuickRowsExperiment__INJECTED_BY_TemplateInjector(
        injector);
  }

}

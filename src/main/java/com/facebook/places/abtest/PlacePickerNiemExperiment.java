/*
 * Holds one process-wide instance of an experiment whose config exposes a single flag read from
 * the "enabled" parameter. getInstance creates that instance lazily under a class lock, inside the
 * injector's singleton scope, and getLazy returns a provider that fetches it only when asked.
 * getConfig builds a new config from each parameter set and hands this experiment to it.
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
public class PlacePickerNiemExperiment implements QuickExperiment<PlacePickerNiemExperiment$Config> {

  /**
   * Volatile so that a thread reading it without the lock sees a fully built instance.
   */
  private static volatile PlacePickerNiemExperiment sInstance;

  @Nullable
  public static PlacePickerNiemExperiment getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      // Re-checked under the lock in case another thread created it first; with a null injector
      // nothing is created, so getInstance(null) only reports an instance that already exists.
      synchronized (PlacePickerNiemExperiment.class) {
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

  private static PlacePickerNiemExperiment createInstance() {
    return new PlacePickerNiemExperiment();
  }

  @Override
  public final PlacePickerNiemExperiment$Config getConfig(QuickExperimentParameters params) {
    return createConfig(params);
  }

  @Inject
  PlacePickerNiemExperiment() {}

  private PlacePickerNiemExperiment$Config createConfig(QuickExperimentParameters params) {
    // A missing "enabled" key yields false, so the feature stays off by default.
    boolean isEnabled = params.getBoolean("enabled", false);
    return new PlacePickerNiemExperiment$Config(this, isEnabled, (byte) 0);
  }

  public static Lazy<PlacePickerNiemExperiment> getLazy(InjectorLike injector) {
    return new Provider_PlacePickerNiemExperiment__com_facebook_places_abtest_PlacePickerNiemExperiment__INJECTED_BY_TemplateInjector(
        injector);
  }

}

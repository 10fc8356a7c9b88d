/*
 * Keeps a single process-wide instance of an experiment whose config carries one flag from the
 * "enabled" parameter. getInstance creates it once, under a class lock and within the injector's
 * singleton scope, and getLazy returns a provider that resolves it later. getConfig turns each
 * parameter set into a new config.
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
public class PlacePickerStatusButtonExperiment
    implements QuickExperiment<PlacePickerStatusButtonExperiment$Config> {

  /**
   * Volatile so the unlocked read in getInstance never sees a partly constructed object.
   */
  private static volatile PlacePickerStatusButtonExperiment sInstance;

  @Nullable
  public static PlacePickerStatusButtonExperiment getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (PlacePickerStatusButtonExperiment.class) {
        // Double-check pattern
        if (sInstance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedScopes = scopeSet.getScopes();
          try {
            SingletonScope singletonScope = injector.getInstance(SingletonScope.class);
            // Creation happens inside the singleton scope; the matching exit sits in the inner
            // finally so a failing constructor still leaves the scope.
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
    // Null only when no instance exists yet and no injector was given.
    return sInstance;
  }

  private static PlacePickerStatusButtonExperiment createInstance() {
    return new PlacePickerStatusButtonExperiment();
  }

  @Override
  public final PlacePickerStatusButtonExperiment$Config getConfig(QuickExperimentParameters params) {
    return createConfig(params);
  }

  @Inject
  PlacePickerStatusButtonExperiment() {}

  private static PlacePickerStatusButtonExperiment$Config createConfig(QuickExperimentParameters params) {
    // A missing "enabled" key leaves the flag false.
    boolean isEnabled = params.getBoolean("enabled", false);
    return new PlacePickerStatusButtonExperiment$Config(isEnabled, (byte) 0);
  }

  public static Lazy<PlacePickerStatusButtonExperiment> getLazy(InjectorLike injector) {
    return new Provider_PlacePickerStatusButtonExperiment__com_facebook_places_abtest_PlacePickerStatusButtonExperiment__INJECTED_BY_TemplateInjector(
        injector);
  }

}

/*
 * Keeps a single process-wide instance of an experiment whose config carries one flag taken from
 * the "enabled" parameter. getInstance builds it lazily under a class lock and inside the
 * injector's singleton scope, and getLazy hands back a provider that looks it up only on demand.
 * getConfig maps each parameter set to a new config without touching instance state.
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
public class PlacePickerPhotoLocationButtonExperiment
    implements QuickExperiment<PlacePickerPhotoLocationButtonExperiment$Config> {

  private static volatile PlacePickerPhotoLocationButtonExperiment sInstance;

  @Nullable
  public static PlacePickerPhotoLocationButtonExperiment getInstance(
      @Nullable InjectorLike injector) {
    // Unlocked fast path: once the instance exists, callers skip the lock entirely.
    if (sInstance == null) {
      synchronized (PlacePickerPhotoLocationButtonExperiment.class) {
        // Double-check pattern
        if (sInstance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // Scope bits are saved before anything else so the outer finally can restore them even
          // if entering the scope or creating the instance throws.
          byte savedScopes = scopeSet.getScopes();
          try {
            SingletonScope singletonScope = injector.getInstance(SingletonScope.class);
            InjectorThreadStack threadStack = singletonScope.enterScope();
            try {
              injector.getApplicationInjector();
              sInstance = createInstance();
            } finally {
              // Exited before the scope bits are restored, unwinding the steps in reverse order of
              // entry.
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

  private static PlacePickerPhotoLocationButtonExperiment createInstance() {
    return new PlacePickerPhotoLocationButtonExperiment();
  }

  @Override
  public final PlacePickerPhotoLocationButtonExperiment$Config getConfig(QuickExperimentParameters params) {
    return createConfig(params);
  }

  @Inject
  PlacePickerPhotoLocationButtonExperiment() {}

  private static PlacePickerPhotoLocationButtonExperiment$Config createConfig(QuickExperimentParameters params) {
    // Without an "enabled" key the flag is false.
    boolean isEnabled = params.getBoolean("enabled", false);
    return new PlacePickerPhotoLocationButtonExperiment$Config(isEnabled, (byte) 0);
  }

  public static Lazy<PlacePickerPhotoLocationButtonExperiment> getLazy(InjectorLike injector) {
    return new Provider_PlacePickerPhotoLocationButtonExperiment__com_facebook_places_abtest_PlacePickerPhotoLocationButtonExperiment__INJECTED_BY_TemplateInjector(
        injector);
  }

}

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

/**
 * An experiment for toggle that turn foreground place picker fetching on and off
 */
@Singleton
public class ForegroundPlacePickerFetchExperiment
    implements QuickExperiment<ForegroundPlacePickerFetchExperiment.Config> {
  /**
   * Config is static here, so it does not keep a reference to the experiment instance.
   */
  public static class Config {
    public final boolean isEnabled;

    private Config(boolean isEnabled) {
      this.isEnabled = isEnabled;
    }
  }

  private static volatile ForegroundPlacePickerFetchExperiment INSTANCE;

  private static ForegroundPlacePickerFetchExperiment createInstance() {
    return new ForegroundPlacePickerFetchExperiment();
  }

  /**
   * Never call this method directly. Get your experiment using one of the of the methods listed
   * for QuickExperiment
   */
  @Override
  public Config getConfig(QuickExperimentParameters parameters) {
    // The key is "enable". If it is absent, the false fallback keeps foreground place picker
    // fetching off.
    return new Config(
        parameters.getBoolean("enable", false));
  }

  @Inject
  ForegroundPlacePickerFetchExperiment() {}

  /**
   * @param injector supplied when class field {@code INSTANCE} is null to avoid unnecessary
   *                 retrieval
   * @return instance of the experiment class
   */
  public static ForegroundPlacePickerFetchExperiment getInstance(@Nullable InjectorLike injector) {
    // The volatile read avoids taking the lock after the first successful creation.
    if (INSTANCE == null) {
      synchronized (ForegroundPlacePickerFetchExperiment.class) {
        // Creation needs a non-null injector. A null one returns whatever INSTANCE holds, which
        // may be null.
        if (INSTANCE == null && injector != null) {
          ScopeSet $previous = ScopeSet.get();
          byte $state = $previous.saveState();
          try {
            InjectorThreadStack $ist =
                injector.getScope(SingletonScope.class).enterScope();
            try {
              injector.getInjector();
              INSTANCE = createInstance();
            } finally {
              // Exiting in finally keeps scope entry and exit paired even when createInstance
              // throws.
              SingletonScope.exitScope($ist);
            }
          } finally {
            // The outer finally puts the thread's scope state back to what was saved on entry.
            $previous.restoreState($state);
          }
        }
      }
    }
    return INSTANCE;
  }

  /**
   * Use this method to access the Lazy of ForegroundPlacePickerFetchExperiment.
   */
  public static Lazy<ForegroundPlacePickerFetchExperiment> getLazyInstance(InjectorLike injector) {
    return new Provider_ForegroundPlacePickerFetchExperiment__com_facebook_places_abtest_ForegroundPlacePickerFetchExperiment__INJECTED_BY_TemplateInjector(injector);
  }
}

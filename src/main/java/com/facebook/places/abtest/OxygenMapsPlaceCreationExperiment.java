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
 * An experiment for toggle that turn showing Oxygen maps in place creation on and off
 */
@Singleton
public class OxygenMapsPlaceCreationExperiment implements QuickExperiment<OxygenMapsPlaceCreationExperiment.Config> {

  /**
   * Config is a non-static inner class, so it can only be built from an experiment instance, as
   * getConfig does.
   */
  public class Config {
    public final boolean shouldShowOxygenMaps;

    private Config(boolean shouldShowOxygenMaps) {
      this.shouldShowOxygenMaps = shouldShowOxygenMaps;
    }
  }

  private static volatile OxygenMapsPlaceCreationExperiment INSTANCE;

  private static OxygenMapsPlaceCreationExperiment createInstance() {
    return new OxygenMapsPlaceCreationExperiment();
  }

  /**
   * Never call this method directly. Get your experiment using one of the of the methods listed
   * for QuickExperiment
   */
  @Override
  public Config getConfig(QuickExperimentParameters parameters) {
    // With false as the fallback for "should_show_oxygen_maps", Oxygen maps stay hidden in place
    // creation unless the parameters enable them.
    return new Config(
        parameters.getBoolean("should_show_oxygen_maps", false));
  }

  @Inject
  /* package */ OxygenMapsPlaceCreationExperiment() {}

  /**
   * @param injector an injector for loading dependencies
   * @return instance of this class
   */
  public static OxygenMapsPlaceCreationExperiment getInstance(@Nullable InjectorLike injector) {
    // Once INSTANCE is set, callers return here without locking. The volatile field makes this
    // read safe.
    if (INSTANCE == null) {
      synchronized (OxygenMapsPlaceCreationExperiment.class) {
        // Under the lock, the instance is created at most once. A null injector skips creation, so
        // the method may return null.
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
              // Exiting the scope in finally keeps enter and exit balanced on failure.
              SingletonScope.exitScope($ist);
            }
          } finally {
            // The thread's previous scope state comes back regardless of outcome.
            $previous.restoreState($state);
          }
        }
      }
    }
    return INSTANCE;
  }

  /**
   * Use this method to access the Lazy<OxygenMapsPlaceCreationExperiment>.
   */
  public static Lazy<OxygenMapsPlaceCreationExperiment> getLazyInstance(InjectorLike injector) {
    return new Provider_OxygenMapsPlaceCreationExperiment__com_facebook_places_abtest_OxygenMapsPlaceCreationExperiment__INJECTED_BY_TemplateInjector(injector);
  }
}

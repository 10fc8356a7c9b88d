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
 * An experiment for toggle that turn composer pre-fetching on and off
 */
@Singleton
public class ComposerPrefetchExperiment implements QuickExperiment<ComposerPrefetchExperiment.Config> {

  /**
   * Config is an inner (non-static) class, so each instance is tied to the experiment object that
   * built it in getConfig.
   */
  public class Config {
    public final boolean isEnabled;

    private Config(boolean isEnabled) {
      this.isEnabled = isEnabled;
    }
  }

  private static volatile ComposerPrefetchExperiment INSTANCE;

  private static ComposerPrefetchExperiment createInstance() {
    return new ComposerPrefetchExperiment();
  }

  /**
   * Never call this method directly. Get your experiment using one of the of the methods listed
   * for QuickExperiment
   */
  @Override
  public Config getConfig(QuickExperimentParameters parameters) {
    // The fallback passed for "should_enable" is false, so prefetching stays off unless the
    // parameters say otherwise.
    return new Config(
        parameters.getBoolean("should_enable", false));
  }

  @Inject
  /* package */ ComposerPrefetchExperiment() {}

  /**
   * @param injector an injector for loading dependencies if necessary
   * @return instance of this class
   */
  public static ComposerPrefetchExperiment getInstance(@Nullable InjectorLike injector) {
    // Double-checked locking. The first check skips the lock once INSTANCE is set, and the
    // volatile field makes the published instance visible to other threads.
    if (INSTANCE == null) {
      synchronized (ComposerPrefetchExperiment.class) {
        // With a null injector and no instance yet, nothing is created and this returns null.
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
              SingletonScope.exitScope($ist);
            }
          } finally {
            // The saved scope state is restored in finally, so it is restored even when creation
            // throws.
            $previous.restoreState($state);
          }
        }
      }
    }
    return INSTANCE;
  }

  /**
   * Use this method to access the Lazy<ComposerPrefetchExperiment>.
   */
  public static Lazy<ComposerPrefetchExperiment> getLazyInstance(InjectorLike injector) {
    return new Provider_ComposerPrefetchExperiment__com_facebook_places_abtest_ComposerPrefetchExperiment__INJECTED_BY_TemplateInjector(injector);
  }
}

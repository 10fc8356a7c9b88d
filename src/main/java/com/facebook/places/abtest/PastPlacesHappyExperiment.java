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
 * An experiment without parameters; its config carries no values.
 */
@Singleton
public class PastPlacesHappyExperiment implements QuickExperiment<PastPlacesHappyExperiment.Config> {
  /**
   * Config is static and empty; the experiment carries no tunable values.
   */
  public static class Config {
  }

  private static volatile PastPlacesHappyExperiment INSTANCE;

  private static PastPlacesHappyExperiment createInstance() {
    return new PastPlacesHappyExperiment();
  }

  /**
   * Never call this method directly. Get your experiment using one of the of the methods listed
   * for QuickExperiment
   */
  @Override
  public Config getConfig(QuickExperimentParameters parameters) {
    // No parameters are read, so every Config is the same empty value.
    return new Config();
  }

  @Inject
  public PastPlacesHappyExperiment() {}

  /**
   * @param injector an injector for loading dependencies if necessary
   * @return instance of this class
   */
  public static PastPlacesHappyExperiment getInstance(@Nullable InjectorLike injector) {
    // Double-checked locking: the volatile field lets later calls skip synchronization once the
    // instance is published.
    if (INSTANCE == null) {
      synchronized (PastPlacesHappyExperiment.class) {
        // A null injector with no instance yet leaves INSTANCE null, and null is returned.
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
              // Exiting the scope in finally keeps it balanced even if createInstance throws.
              SingletonScope.exitScope($ist);
            }
          } finally {
            // The scope state saved before entry is restored on every exit path.
            $previous.restoreState($state);
          }
        }
      }
    }
    return INSTANCE;
  }

  /**
   * Use this method to access the Lazy<PastPlacesHappyExperiment>.
   */
  public static Lazy<PastPlacesHappyExperiment> getLazyInstance(InjectorLike injector) {
    return new Provider_PastPlacesHappyExperiment__com_facebook_places_abtest_PastPlacesHappyExperiment__INJECTED_BY_TemplateInjector(injector);
  }
}

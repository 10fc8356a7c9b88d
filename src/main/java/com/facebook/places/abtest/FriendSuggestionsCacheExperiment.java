/*
 * Supplies one shared experiment object whose getConfig turns the parameter "should_enable" into a
 * Config holding a single boolean. getInstance builds that object lazily under a class lock inside
 * singleton scope, and getLazyInstance hands back a provider wrapping the injector instead.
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

/**
 * An experiment for toggle that turn the friend suggestions cache on and off
 */
@Singleton
public class FriendSuggestionsCacheExperiment
    implements QuickExperiment<FriendSuggestionsCacheExperiment.Config> {
  public class Config {
    public final boolean isEnabled;

    private Config(boolean isEnabled) {
      this.isEnabled = isEnabled;
    }
  }

  private static volatile FriendSuggestionsCacheExperiment INSTANCE;

  private static FriendSuggestionsCacheExperiment createInstance() {
    return new FriendSuggestionsCacheExperiment();
  }

  /**
   * Never call this method directly. Get your experiment using one of the of the methods listed
   * for QuickExperiment
   */
  @Override
  public Config getConfig(QuickExperimentParameters parameters) {
    // A missing "should_enable" parameter yields false, so the cache stays off by default.
    return new Config(parameters.getBoolean("should_enable", false));
  }

  @Inject
  FriendSuggestionsCacheExperiment() {}

  /**
   * @param injector an injector for loading dependencies
   * @return instance of this class
   */
  public static FriendSuggestionsCacheExperiment getInstance(@Nullable InjectorLike injector) {
    // The unlocked check skips synchronization once INSTANCE is set; volatile makes the published
    // object visible to other threads.
    if (INSTANCE == null) {
      synchronized (FriendSuggestionsCacheExperiment.class) {
        // Rechecked under the lock so two threads never both create one; with a null injector
        // nothing is built and null is returned.
        if (INSTANCE == null && injector != null) {
          ScopeSet $previous = ScopeSet.get();
          // Saved so the finally below restores the thread's scope state even if construction
          // throws.
          byte $state = $previous.saveState();
          try {
            InjectorThreadStack $ist =
                injector.getScope(SingletonScope.class).enterScope();
            try {
              injector.getInjector();
              INSTANCE = createInstance();
            } finally {
              // Pairs with enterScope above so singleton scope is always exited.
              SingletonScope.exitScope($ist);
            }
          } finally {
            $previous.restoreState($state);
          }
        }
      }
    }
    return INSTANCE;
  }

  public static Lazy<FriendSuggestionsCacheExperiment> getLazyInstance(InjectorLike injector) {
    return new Provider_FriendSuggestionsCacheExperiment__com_facebook_places_abtest_FriendSuggestionsCacheExperiment__INJECTED_BY_TemplateInjector(injector);
  }
}

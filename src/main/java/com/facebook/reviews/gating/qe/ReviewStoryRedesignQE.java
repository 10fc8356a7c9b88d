/*
 * Turns the story redesign experiment's parameters into a Config with one boolean. The class keeps
 * no state beyond the lazily created singleton that getInstance returns.
 */
package com.facebook.reviews.gating.qe;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReviewStoryRedesignQE implements QuickExperiment<ReviewStoryRedesignQE.Config> {

  public static class Config {

    /**
     * Set once from the redesign_enabled parameter and never changed afterwards.
     */
    private final boolean isRedesignEnabled;

    private Config(boolean isRedesignEnabled) {
      this.isRedesignEnabled = isRedesignEnabled;
    }

    public boolean isRedesignEnabled() {
      return isRedesignEnabled;
    }
  }

  private static volatile ReviewStoryRedesignQE instance;

  private static ReviewStoryRedesignQE createInstance() {
    return new ReviewStoryRedesignQE();
  }

  // Lazily creates the singleton inside the singleton scope.
  public static ReviewStoryRedesignQE getInstance(@Nullable InjectorLike injector) {
    // Checked again under the class lock so that two racing callers create just one instance. A
    // null injector with no instance yet leaves the result null, and the finally blocks undo the
    // scope entries in reverse order.
    if (instance == null) {
      synchronized (ReviewStoryRedesignQE.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enter();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getInjector();
              instance = createInstance();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(previousScope);
          }
        }
      }
    }
    return instance;
  }

  @Inject
  public ReviewStoryRedesignQE() {}

  @Override
  public final Config getConfig(QuickExperimentParameters parameters) {
    // Defaults to false when redesign_enabled is absent, so the redesign is off unless the
    // experiment turns it on.
    return new Config(
        parameters.getBoolean("redesign_enabled", false));
  }
}

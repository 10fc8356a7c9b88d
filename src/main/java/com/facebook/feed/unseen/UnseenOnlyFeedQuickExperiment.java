/*
 * Turns the experiment's parameters into a Config and hands out one lazily built instance per
 * process. getConfig reads both parameters, falling back to their defaults. getInstance builds the
 * instance under the class lock, inside the singleton scope, and then restores the thread's scope
 * state.
 */
package com.facebook.feed.unseen;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The unseen-only feed experiment ("android_unseen_only_feed"): off unless "enabled" is set, with
 * "min_interval" the least time in ms between two unseen-only openings.
 */
@Singleton
public class UnseenOnlyFeedQuickExperiment implements QuickExperiment<UnseenOnlyFeedQuickExperiment$Config> {
  private static volatile UnseenOnlyFeedQuickExperiment instance;

  @Inject
  public UnseenOnlyFeedQuickExperiment() {
  }

  @Override
  public final UnseenOnlyFeedQuickExperiment$Config getConfig(QuickExperimentParameters parameters) {
    // A missing parameter falls back to disabled, or to an interval of 0.
    return new UnseenOnlyFeedQuickExperiment$Config(
        parameters.getBoolean("enabled", false), parameters.getInt("min_interval", 0));
  }

  public static UnseenOnlyFeedQuickExperiment getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (UnseenOnlyFeedQuickExperiment.class) {
        // With a null injector nothing is built, so the method returns null until some call passes
        // an injector.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // Saved first and restored in the outer finally, so the thread's scope set is left as
          // found even if entering the scope or building throws.
          byte savedScopes = scopeSet.save();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new UnseenOnlyFeedQuickExperiment();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(savedScopes);
          }
        }
      }
    }
    return instance;
  }
}

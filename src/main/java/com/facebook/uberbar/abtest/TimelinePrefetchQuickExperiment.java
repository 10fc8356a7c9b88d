/*
 * Provides one shared experiment object and turns experiment parameters into a config holding a
 * single boolean. The boolean is read from the "feature" key and defaults to false. The shared
 * object is created lazily inside singleton scope.
 */
package com.facebook.uberbar.abtest;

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
 * Quick experiment whose config holds a single "feature" flag.
 */
@Singleton
public class TimelinePrefetchQuickExperiment implements QuickExperiment<TimelinePrefetchQuickExperiment$Config> {
  private static volatile TimelinePrefetchQuickExperiment instance;

  @Inject
  public TimelinePrefetchQuickExperiment() {
  }

  /**
   * Uses double-checked locking on the volatile field, so later calls skip the lock. If no
   * instance exists and injector is null, the method returns null. The previous scope is restored
   * in finally even when creation throws.
   */
  public static TimelinePrefetchQuickExperiment getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (TimelinePrefetchQuickExperiment.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.saveScope();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getInjector();
              instance = createInstance();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreScope(previousScope);
          }
        }
      }
    }
    return instance;
  }

  private static TimelinePrefetchQuickExperiment createInstance() {
    return new TimelinePrefetchQuickExperiment();
  }

  /**
   * Builds a new config on each call and caches nothing, so the same parameters give equal but
   * separate configs.
   */
  public final TimelinePrefetchQuickExperiment$Config getConfig(QuickExperimentParameters quickExperimentParameters) {
    return createConfig(quickExperimentParameters);
  }

  private static TimelinePrefetchQuickExperiment$Config createConfig(QuickExperimentParameters quickExperimentParameters) {
    return new TimelinePrefetchQuickExperiment$Config(quickExperimentParameters.getBoolean("feature", false));
  }
}

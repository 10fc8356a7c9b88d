/*
 * Provides the performance experiment to the quick-experiment framework. getInstance lazily
 * creates one shared instance within the singleton scope, and getConfig reads two boolean switches
 * and a tracking string into a new Config for every parameter set.
 */
package com.facebook.composer.minutiae.abtest;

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
public class MinutiaePerfQuickExperiment implements QuickExperiment<MinutiaePerfQuickExperiment$Config> {
  /**
   * Volatile so threads skipping the lock after the first check see a fully constructed instance.
   */
  private static volatile MinutiaePerfQuickExperiment instance;

  @Inject
  public MinutiaePerfQuickExperiment() {
  }

  public static MinutiaePerfQuickExperiment getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      // The second null test inside the lock keeps racing first callers from building two
      // instances.
      synchronized (MinutiaePerfQuickExperiment.class) {

        if (instance == null) {
          // When no injector is given and nothing exists yet, the method returns null.
          if (injector != null) {
            // The singleton is created inside the singleton scope
            ScopeSet scopeSet = ScopeSet.get();
            byte savedState = scopeSet.saveState();
            try {
              InjectorThreadStack threadStack =
                  injector.getInstance(SingletonScope.class).enterScope();
              try {
                injector.getApplicationInjector();
                instance = createInstance();
              } finally {
                SingletonScope.exitScope(threadStack);
              }
            } finally {
              // Done in finally so the saved scope state comes back even if creation throws.
              scopeSet.restoreState(savedState);
            }
          }
        }
      }
    }

    return instance;
  }

  private static MinutiaePerfQuickExperiment createInstance() {
    return new MinutiaePerfQuickExperiment();
  }

  @Override
  public final Object getConfig(QuickExperimentParameters parameters) {
    return createConfig(parameters);
  }

  private static MinutiaePerfQuickExperiment$Config createConfig(QuickExperimentParameters parameters) {
    // Both switches default to false, while a missing tracking value stays null and is passed to
    // the Config as is.
    boolean shouldUseMemoryCache = parameters.getBoolean("use_memory_cache", false);
    boolean shouldFetchVerbsEarly = parameters.getBoolean("fetch_verbs_early", false);
    String tracking = parameters.getString("tracking", null);
    return new MinutiaePerfQuickExperiment$Config(shouldUseMemoryCache, shouldFetchVerbsEarly, tracking);
  }
}

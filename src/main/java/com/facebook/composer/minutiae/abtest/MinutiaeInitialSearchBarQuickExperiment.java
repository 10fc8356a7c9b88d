/*
 * Makes the initial-search-bar experiment available to the quick-experiment framework. The first
 * getInstance call with an injector builds the single instance inside the singleton scope, and
 * getConfig maps the initial_search_bar_enabled parameter onto a new Config on every call.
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
public class MinutiaeInitialSearchBarQuickExperiment
    implements QuickExperiment<MinutiaeInitialSearchBarQuickExperiment$Config> {

  /**
   * Volatile, which is what lets the first null check run without the lock.
   */
  private static volatile MinutiaeInitialSearchBarQuickExperiment instance;


  @Inject
  public MinutiaeInitialSearchBarQuickExperiment() {
  }

  public static MinutiaeInitialSearchBarQuickExperiment getInstance(
      @Nullable InjectorLike injector) {
    if (instance == null) {
      // Only one thread at a time gets here, and the second null test makes sure a thread that
      // waited for the lock reuses the instance built by the thread before it.
      synchronized (MinutiaeInitialSearchBarQuickExperiment.class) {

        if (instance == null) {
          // Without an injector nothing is built and null is returned.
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
              // Put back in finally so the thread's scope state matches what it was before the
              // call, whether or not creation succeeded.
              scopeSet.restoreState(savedState);
            }
          }
        }
      }
    }

    return instance;
  }

  private static MinutiaeInitialSearchBarQuickExperiment createInstance() {
    return new MinutiaeInitialSearchBarQuickExperiment();
  }

  @Override
  public final Object getConfig(QuickExperimentParameters parameters) {
    return createConfig(parameters);
  }

  private static MinutiaeInitialSearchBarQuickExperiment$Config createConfig(
      QuickExperimentParameters parameters) {
    // Defaults to false when the parameter is absent.
    boolean initialSearchBarEnabled = parameters.getBoolean("initial_search_bar_enabled", false);

    return new MinutiaeInitialSearchBarQuickExperiment$Config(
        initialSearchBarEnabled);
  }
}

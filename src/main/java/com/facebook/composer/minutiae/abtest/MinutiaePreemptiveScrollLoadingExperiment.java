/*
 * Exposes the preemptive scroll loading experiment as a lazily built singleton. getInstance builds
 * the one instance under the class lock, inside the injector's singleton scope. getConfig turns
 * the experiment parameters into a Config holding the enabled flag.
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

/**
 * Whether the minutiae lists start loading their next page before the user scrolls to the end.
 */
@Singleton
public class MinutiaePreemptiveScrollLoadingExperiment
    implements QuickExperiment<MinutiaePreemptiveScrollLoadingExperiment$Config> {
  /**
   * Volatile, so the unlocked read in getInstance sees a fully built instance.
   */
  private static volatile MinutiaePreemptiveScrollLoadingExperiment instance;

  @Inject
  public MinutiaePreemptiveScrollLoadingExperiment() {
  }

  public static MinutiaePreemptiveScrollLoadingExperiment getInstance(@Nullable InjectorLike injector) {
    // Checked again under the lock, so two threads racing here build only one instance.
    if (instance == null) {
      synchronized (MinutiaePreemptiveScrollLoadingExperiment.class) {
        // With a null injector and no instance yet, nothing is built and null is returned.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The scope state is saved here and restored in a finally block, so the thread's scope
          // is the same afterwards even if construction throws.
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new MinutiaePreemptiveScrollLoadingExperiment();
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopeSet.restoreState(savedState);
          }
        }
      }
    }
    return instance;
  }

  @Override
  public final Object getConfig(QuickExperimentParameters parameters) {
    // A missing parameter leaves preemptive loading off.
    return new MinutiaePreemptiveScrollLoadingExperiment$Config(parameters.getBoolean("enabled", false));
  }
}

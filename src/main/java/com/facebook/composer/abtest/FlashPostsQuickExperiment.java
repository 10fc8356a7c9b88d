/*
 * Turns two flash posts experiment parameters into a single indication type. buildConfig reads
 * indication_light and indication_heavy as booleans that default to false, and collapses them into
 * NONE, LIGHT or HEAVY for the Config. Besides the shared instance from getInstance, getLazy
 * returns a FlashPostsQuickExperimentProvider bound to the given injector for callers that take a
 * Lazy.
 */
package com.facebook.composer.abtest;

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

@Singleton
public class FlashPostsQuickExperiment implements QuickExperiment<FlashPostsQuickExperiment$Config> {

  @Inject
  public FlashPostsQuickExperiment() {}

  @Override
  public final FlashPostsQuickExperiment$Config getConfig(QuickExperimentParameters quickExperimentParameters) {
    return buildConfig(quickExperimentParameters);
  }

  private static FlashPostsQuickExperiment$Config buildConfig(QuickExperimentParameters parameters) {
    boolean indicationLight = parameters.getBoolean("indication_light", false);
    boolean indicationHeavy = parameters.getBoolean("indication_heavy", false);

    // Light indication wins when both are set.
    FlashPostsQuickExperiment$IndicationType indicationType = FlashPostsQuickExperiment$IndicationType.NONE;
    if (indicationLight) {
      indicationType = FlashPostsQuickExperiment$IndicationType.LIGHT;
    } else if (indicationHeavy) {
      indicationType = FlashPostsQuickExperiment$IndicationType.HEAVY;
    }
    return new FlashPostsQuickExperiment$Config(indicationType);
  }

  /**
   * Volatile, so the instance written inside the lock is fully visible to threads that read it on
   * the unlocked first check.
   */
  private static volatile FlashPostsQuickExperiment INSTANCE;

  // Builds the singleton inside the singleton scope and restores the scope set afterwards.
  public static FlashPostsQuickExperiment getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (FlashPostsQuickExperiment.class) {
        // Rechecked under the lock so only one instance is created. With a null injector nothing
        // is created and null is returned.
        if (INSTANCE == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedScopes = scopeSet.save();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getScopeAwareInjector();
              INSTANCE = createInstance();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(savedScopes);
          }
        }
      }
    }
    return INSTANCE;
  }

  private static FlashPostsQuickExperiment createInstance() {
    return new FlashPostsQuickExperiment();
  }

  /**
   * A new provider object is created on each call; only the injector is passed to it.
   */
  public static Lazy<FlashPostsQuickExperiment> getLazy(InjectorLike injector) {
    return new FlashPostsQuickExperimentProvider(injector);
  }
}

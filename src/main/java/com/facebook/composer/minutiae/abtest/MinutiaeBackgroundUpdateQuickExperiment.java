/*
 * Exposes the background-update experiment to the quick-experiment framework. getInstance lazily
 * builds one shared instance inside the injector's singleton scope, and getConfig turns each
 * parameter set it is handed into a fresh immutable Config without caching anything on the
 * instance.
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
public class MinutiaeBackgroundUpdateQuickExperiment
    implements QuickExperiment<MinutiaeBackgroundUpdateQuickExperiment$Config> {

  /**
   * Volatile so a thread that passes the unlocked null check sees a fully constructed object.
   */
  private static volatile MinutiaeBackgroundUpdateQuickExperiment instance;


  @Inject
  public MinutiaeBackgroundUpdateQuickExperiment() {
  }

  public static MinutiaeBackgroundUpdateQuickExperiment getInstance(
      @Nullable InjectorLike injector) {
    // Double-checked locking: the outer test keeps later calls lock-free, and the inner test under
    // the class lock stops two racing threads from each creating an instance.
    if (instance == null) {
      synchronized (MinutiaeBackgroundUpdateQuickExperiment.class) {

        if (instance == null) {
          // With a null injector and no instance yet, nothing is created and null is returned.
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
              // Restored in finally so the thread's scope state is put back even when entering the
              // scope or construction throws.
              scopeSet.restoreState(savedState);
            }
          }
        }
      }
    }

    return instance;
  }

  private static MinutiaeBackgroundUpdateQuickExperiment createInstance() {
    return new MinutiaeBackgroundUpdateQuickExperiment();
  }

  @Override
  public final Object getConfig(QuickExperimentParameters parameters) {
    return createConfig(parameters);
  }

  private static MinutiaeBackgroundUpdateQuickExperiment$Config createConfig(
      QuickExperimentParameters parameters) {
    // Absent keys fall back to defaults, so an empty parameter set gives enabled false and
    // intervalHours 0.
    boolean enabled = parameters.getBoolean("enabled", false);
    int intervalHours = parameters.getInt("time_period_in_hours", 0);

    return new MinutiaeBackgroundUpdateQuickExperiment$Config(
        enabled,
        intervalHours);
  }
}

/*
 * Supplies the icon-picker experiment to the quick-experiment framework. getInstance creates one
 * shared instance inside the singleton scope on the first call that has an injector, and getConfig
 * reads the new_version_enabled flag into a Config each time it is called.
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
public class MinutiaeIconPickerQuickExperiment implements QuickExperiment<MinutiaeIconPickerQuickExperiment$Config> {
  /**
   * Volatile so the unlocked first read in getInstance sees a completely built instance.
   */
  private static volatile MinutiaeIconPickerQuickExperiment instance;

  @Inject
  public MinutiaeIconPickerQuickExperiment() {
  }

  public static MinutiaeIconPickerQuickExperiment getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      // The class lock plus the repeated null test let only the first caller construct the
      // instance.
      synchronized (MinutiaeIconPickerQuickExperiment.class) {

        if (instance == null) {
          // A null injector skips creation, so the result stays null until a caller supplies one.
          if (injector != null) {
            // The singleton is created inside the singleton scope
            ScopeSet scopeSet = ScopeSet.get();
            // Saved before entering the singleton scope and restored in the outer finally, so the
            // state is reset even if enterScope or construction fails.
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
              scopeSet.restoreState(savedState);
            }
          }
        }
      }
    }

    return instance;
  }

  private static MinutiaeIconPickerQuickExperiment createInstance() {
    return new MinutiaeIconPickerQuickExperiment();
  }

  @Override
  public final Object getConfig(QuickExperimentParameters parameters) {
    return createConfig(parameters);
  }

  private static MinutiaeIconPickerQuickExperiment$Config createConfig(QuickExperimentParameters parameters) {
    // A missing new_version_enabled key yields false.
    Boolean newVersionEnabled = parameters.getBoolean("new_version_enabled", false);

    return new MinutiaeIconPickerQuickExperiment$Config(newVersionEnabled);
  }
}

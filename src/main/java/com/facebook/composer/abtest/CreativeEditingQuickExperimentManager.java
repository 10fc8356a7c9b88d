/*
 * Exposes the creative editing experiment's flags to callers. The constructor asks the controller
 * once for the experiment's Config and keeps it, so the flag methods return values fixed when this
 * singleton was built. Exposure logging is separate: callers must call logExposure themselves,
 * because reading a flag logs nothing. createInstance takes both dependencies from their own
 * getInstance methods.
 */
package com.facebook.composer.abtest;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CreativeEditingQuickExperimentManager {

  private final QuickExperimentController controller;
  private final CreativeEditingQuickExperiment experiment;
  /**
   * Read once in the constructor and never refreshed, so every flag method answers from this same
   * object.
   */
  private final CreativeEditingQuickExperiment$Config config;

  @Inject
  public CreativeEditingQuickExperimentManager(
      QuickExperimentController controller,
      CreativeEditingQuickExperiment experiment) {
    this.controller = controller;
    this.experiment = experiment;
    // Must come after both assignments above, because it reads the controller and experiment
    // fields.
    this.config = this.controller.getConfig(this.experiment);
  }

  public final void logExposure() {
    controller.logExposure(experiment);
  }

  public final boolean isEnabled() {
    return config.isCreativeEditEnabled;
  }

  /**
   * Unlike auto-enhance, this flag is returned on its own and is not gated on
   * isCreativeEditEnabled.
   */
  public final boolean isCropEnabled() {
    return config.isCropEnabled;
  }

  public final boolean isAutoEnhanceEnabled() {
    // Auto-enhance counts only when creative editing as a whole is on. For example,
    // isCreativeEditEnabled false with isAutoEnhanceOn true returns false.
    return config.isCreativeEditEnabled && config.isAutoEnhanceOn;
  }

  /**
   * Volatile, so the manager, with its config already captured, is fully visible to threads that
   * read it without the lock.
   */
  private static volatile CreativeEditingQuickExperimentManager INSTANCE;

  // Builds the singleton inside the singleton scope and restores the scope set afterwards.
  public static CreativeEditingQuickExperimentManager getInstance(@Nullable InjectorLike injector) {
    if (INSTANCE == null) {
      synchronized (CreativeEditingQuickExperimentManager.class) {
        if (INSTANCE == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedScopes = scopeSet.save();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              INSTANCE = createInstance(injector.getScopeAwareInjector());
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

  private static CreativeEditingQuickExperimentManager createInstance(InjectorLike injector) {
    return new CreativeEditingQuickExperimentManager((QuickExperimentController) QuickExperimentControllerImpl.getInstance(injector), CreativeEditingQuickExperiment.getInstance(injector));
  }
}

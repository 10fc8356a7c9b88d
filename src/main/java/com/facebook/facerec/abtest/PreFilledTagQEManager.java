/*
 * Process-wide holder of the prefilled-tags experiment result. The constructor fetches the config
 * from the controller and logs exposure, once per instance. isEnabled then answers from the stored
 * config without asking the controller again. getInstance builds the single instance lazily inside
 * the singleton scope.
 */
package com.facebook.facerec.abtest;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads the prefilled-tags experiment config once, when created, and logs the exposure then.
 */
@Singleton
public class PreFilledTagQEManager {
  /**
   * volatile so the double-checked lock in getInstance hands other threads a fully built manager.
   */
  private static volatile PreFilledTagQEManager instance;
  private final PreFilledTagQuickExperiment$Config config;

  @Inject
  public PreFilledTagQEManager(QuickExperimentController controller,
      PreFilledTagQuickExperiment experiment) {
    // The config is read once here and kept, so this instance never sees a config the controller
    // returns later; exposure is logged right after.
    this.config = controller.getConfig(experiment);
    controller.logExposure(experiment);
  }

  public final boolean isEnabled() {
    return config.isEnabled;
  }

  /**
   * Returns null while no instance exists and the injector is null. Once an instance is built,
   * every later call returns it.
   */
  public static PreFilledTagQEManager getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (PreFilledTagQEManager.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // The controller comes from the application injector, while the experiment is a
              // fresh stateless object.
              instance = new PreFilledTagQEManager(
                  (QuickExperimentController) QuickExperimentControllerImpl.getInstance(
                      injector.getApplicationInjector()),
                  PreFilledTagQuickExperiment.getInstance());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(savedState);
          }
        }
      }
    }
    return instance;
  }
}

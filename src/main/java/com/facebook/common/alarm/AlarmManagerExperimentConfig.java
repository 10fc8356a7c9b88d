/*
 * Reads one boolean experiment parameter through the QuickExperimentController and turns it into a
 * plain yes or no, plus a call that logs exposure. The controller calls getConfig to turn the raw
 * parameters into a value and hands that value back when shouldOverrideInexactRepeating asks for
 * it. The object is built lazily as a single shared instance.
 */
package com.facebook.common.alarm;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The quick experiment that decides whether FbAlarmManagerImpl replaces inexact repeating alarms
 * with exact ones aligned to the quarter hour (parameter "override_inexact_repeating", off by
 * default).
 */
@Singleton
public class AlarmManagerExperimentConfig implements QuickExperiment<Boolean> {
  private static final String OVERRIDE_INEXACT_REPEATING = "override_inexact_repeating";
  private static volatile AlarmManagerExperimentConfig instance;

  private final QuickExperimentController quickExperimentController;

  @Inject
  public AlarmManagerExperimentConfig(QuickExperimentController quickExperimentController) {
    this.quickExperimentController = quickExperimentController;
  }

  /**
   * Double-checked lazy creation on the volatile field. Until some call passes a non-null injector
   * the result stays null, and once an instance exists the injector is ignored.
   */
  public static AlarmManagerExperimentConfig getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (AlarmManagerExperimentConfig.class) {
        if (instance == null && injector != null) {
          // The singleton scope state is saved first and the scope is entered next. Both are
          // undone in finally blocks in reverse order, so the thread's scope state comes back even
          // if construction throws.
          ScopeSet scopes = ScopeSet.get();
          byte oldScopeState = scopes.enterSingletonScope();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // The controller comes from the application injector, not from the injector that was
              // passed in.
              instance = new AlarmManagerExperimentConfig(
                  QuickExperimentControllerImpl.getInstance(injector.getApplicationInjector()));
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            scopes.restore(oldScopeState);
          }
        }
      }
    }
    return instance;
  }

  @Override
  public Object getConfig(QuickExperimentParameters parameters) {
    // A missing parameter reads as false, so the override stays off unless the experiment sets it.
    return parameters.getBoolean(OVERRIDE_INEXACT_REPEATING, false);
  }

  public boolean shouldOverrideInexactRepeating() {
    Boolean override = quickExperimentController.getConfig(this);
    // A null config from the controller counts as false. The null check also guards the unboxing.
    return override != null && override;
  }

  public void logExposure() {
    // Records exposure separately from reading the config, so reading alone logs nothing.
    quickExperimentController.logExposure(this);
  }
}

/*
 * Resolves the native-settings experiment once and keeps its two flags as public fields. The
 * constructor asks the quick-experiment controller for the experiment's config and copies both
 * values, so they stay as they were at construction. getInstance creates the singleton lazily, and
 * createInstance takes the controller and experiment singletons from the same injector.
 */
package com.facebook.notifications.abtest;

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
public class NotificationsNativeSettingsExperimentConfiguration {
  private static volatile NotificationsNativeSettingsExperimentConfiguration instance;
  /**
   * Boxed Booleans copied straight from the config at construction; they are never reassigned.
   */
  public final Boolean inlineFeedbackEnabled;
  public final Boolean nativeViewEnabled;

  private static NotificationsNativeSettingsExperimentConfiguration createInstance(InjectorLike injector) {
    return new NotificationsNativeSettingsExperimentConfiguration(
        QuickExperimentControllerImpl.getInstance(injector),
        NotificationsNativeSettingsExperiment.getInstance(injector)
    );
  }

  @Inject
  public NotificationsNativeSettingsExperimentConfiguration(QuickExperimentController controller, NotificationsNativeSettingsExperiment experiment) {
    // The controller, not the experiment, produces the config, so what these fields hold depends
    // on the controller's result for this experiment.
    NotificationsNativeSettingsExperiment$Config config = controller.getConfig(experiment);
    nativeViewEnabled = config.nativeViewEnabled;
    inlineFeedbackEnabled = config.inlineFeedbackEnabled;
  }

  // Lazily creates the singleton inside the injector's singleton scope.
  public static NotificationsNativeSettingsExperimentConfiguration getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (NotificationsNativeSettingsExperimentConfiguration.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.pushScope();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              // The scoped injector is passed on so the controller and experiment are resolved
              // inside the singleton scope entered just above.
              instance = createInstance(injector.getScopedInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.popScope(previousScope);
          }
        }
      }
    }
    return instance;
  }

}

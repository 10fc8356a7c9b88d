/*
 * Adapts the native-settings experiment for the quick-experiment framework: getConfig reads two
 * boolean parameters into a NotificationsNativeSettingsExperiment$Config, and getInstance lazily
 * creates one shared instance that NotificationsNativeSettingsExperimentConfiguration asks for.
 */
package com.facebook.notifications.abtest;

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
public class NotificationsNativeSettingsExperiment implements QuickExperiment<NotificationsNativeSettingsExperiment$Config> {
  private static volatile NotificationsNativeSettingsExperiment instance;

  private static NotificationsNativeSettingsExperiment createInstance() {
    return new NotificationsNativeSettingsExperiment();
  }

  @Inject
  public NotificationsNativeSettingsExperiment() {
  }

  private static NotificationsNativeSettingsExperiment$Config buildConfig(QuickExperimentParameters params) {
    // native_view is passed before inline_feedback; both default to false when the framework
    // supplies no value.
    return new NotificationsNativeSettingsExperiment$Config(
        params.getBoolean("native_view", false),
        params.getBoolean("inline_feedback", false)
    );
  }

  @Override
  public final NotificationsNativeSettingsExperiment$Config getConfig(QuickExperimentParameters params) {
    return buildConfig(params);
  }

  // Lazily creates the singleton inside the injector's singleton scope.
  public static NotificationsNativeSettingsExperiment getInstance(@Nullable InjectorLike injector) {
    // Unlocked fast path once the volatile field is set.
    if (instance == null) {
      synchronized (NotificationsNativeSettingsExperiment.class) {
        // Rechecked under the class lock so only one instance is ever built; a null injector skips
        // creation and the method returns null.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The pushed scope and the entered singleton scope are both restored in finally blocks,
          // innermost first, even if construction throws.
          byte previousScope = scopeSet.pushScope();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getScopedInjector();
              instance = createInstance();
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

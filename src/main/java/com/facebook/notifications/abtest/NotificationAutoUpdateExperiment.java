/*
 * Reads the auto-update experiment's single string setting into a
 * NotificationAutoUpdateExperiment$Config for the quick-experiment framework, and offers a lazily
 * created singleton through getInstance.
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
public class NotificationAutoUpdateExperiment implements QuickExperiment<NotificationAutoUpdateExperiment$Config> {

  private static volatile NotificationAutoUpdateExperiment instance;

  private static NotificationAutoUpdateExperiment createInstance() {
    return new NotificationAutoUpdateExperiment();
  }

  @Inject
  public NotificationAutoUpdateExperiment() {
  }

  private static NotificationAutoUpdateExperiment$Config buildConfig(QuickExperimentParameters params) {
    // When the framework has no value for notification_auto_update_type the config carries "off".
    return new NotificationAutoUpdateExperiment$Config(
        params.getString("notification_auto_update_type", "off")
    );
  }

  @Override
  public final NotificationAutoUpdateExperiment$Config getConfig(QuickExperimentParameters params) {
    return buildConfig(params);
  }

  // Lazily creates the singleton inside the injector's singleton scope.
  public static NotificationAutoUpdateExperiment getInstance(@Nullable InjectorLike injector) {
    // Fast path: once instance is set, callers return it without locking.
    if (instance == null) {
      synchronized (NotificationAutoUpdateExperiment.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The scope pushed here is popped in the outer finally and the singleton scope entered
          // next is exited in the inner finally, so both are undone in reverse order even if
          // creation throws.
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

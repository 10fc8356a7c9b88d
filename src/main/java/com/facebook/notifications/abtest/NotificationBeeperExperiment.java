/*
 * Turns the beeper experiment's parameters into a NotificationBeeperExperiment$Config of two
 * strings for the quick-experiment framework, and provides a lazily built, class-wide singleton
 * via getInstance; the instance keeps no state, so every caller can share it.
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
public class NotificationBeeperExperiment implements QuickExperiment<NotificationBeeperExperiment$Config> {
  private static volatile NotificationBeeperExperiment instance;

  private static NotificationBeeperExperiment createInstance() {
    return new NotificationBeeperExperiment();
  }

  private static NotificationBeeperExperiment$Config buildConfig(QuickExperimentParameters params) {
    // Defaults for absent keys: notification type "none" and intent tab "notification", so without
    // parameters isNotificationTab on the result returns true.
    String notificationType = params.getString("beeper_notification_type", "none");
    String intentTabType = params.getString("beeper_intent_tab_type", "notification");
    return new NotificationBeeperExperiment$Config(notificationType, intentTabType);
  }

  @Override
  public final NotificationBeeperExperiment$Config getConfig(QuickExperimentParameters params) {
    return buildConfig(params);
  }

  @Inject
  public NotificationBeeperExperiment() {
  }

  // Lazily creates the singleton inside the injector's singleton scope.
  public static NotificationBeeperExperiment getInstance(@Nullable InjectorLike injector) {
    // Double-checked locking on the class object, relying on the volatile field: only the first
    // successful call builds the instance.
    if (instance == null) {
      synchronized (NotificationBeeperExperiment.class) {
        // A null injector skips creation, so the method returns null until some caller passes a
        // non-null injector.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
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

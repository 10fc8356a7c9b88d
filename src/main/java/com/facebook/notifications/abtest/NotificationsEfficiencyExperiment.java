/*
 * Builds the efficiency experiment's config for the quick-experiment framework from three
 * parameters and exposes a lazily created singleton via getInstance. The parameter keys live in
 * static fields that buildConfig reads on every call.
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
public class NotificationsEfficiencyExperiment implements QuickExperiment<NotificationsEfficiencyExperiment$Config> {
  private static volatile NotificationsEfficiencyExperiment instance;
  /**
   * These statics are not final, so any reassignment changes the key used by every later
   * buildConfig call.
   */
  private static String enabledKey = "enabled";
  private static String pollingTypeKey = "polling_type";
  private static String pollingIntervalKey = "polling_interval_minutes";

  private static NotificationsEfficiencyExperiment createInstance() {
    return new NotificationsEfficiencyExperiment();
  }

  @Inject
  public NotificationsEfficiencyExperiment() {
  }

  private static NotificationsEfficiencyExperiment$Config buildConfig(QuickExperimentParameters params) {
    // Absent keys give a disabled config with polling type 0 and a 60-minute interval; for example
    // an empty parameter set yields (false, 0, 60).
    return new NotificationsEfficiencyExperiment$Config(
        params.getBoolean(enabledKey, false),
        params.getInt(pollingTypeKey, 0),
        params.getInt(pollingIntervalKey, 60)
    );
  }

  @Override
  public final NotificationsEfficiencyExperiment$Config getConfig(QuickExperimentParameters params) {
    return buildConfig(params);
  }

  // Lazily creates the singleton inside the injector's singleton scope.
  public static NotificationsEfficiencyExperiment getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (NotificationsEfficiencyExperiment.class) {
        // Second check under the lock keeps concurrent first calls from creating two instances;
        // without an injector nothing is created and null comes back.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // Each scope change is undone in its own finally, inner singleton scope first, so a
          // failure during creation still restores both.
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

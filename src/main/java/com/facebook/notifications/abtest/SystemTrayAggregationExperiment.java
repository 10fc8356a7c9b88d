/*
 * Supplies a singleton that turns quick-experiment parameters into a
 * SystemTrayAggregationExperiment$Config. getInstance builds the one shared instance lazily inside
 * the injector's singleton scope. getConfig passes the parameters to readConfig, which copies
 * three named values into a new config object on each call.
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
public class SystemTrayAggregationExperiment implements QuickExperiment<SystemTrayAggregationExperiment$Config> {
  /**
   * Volatile so that the unlocked first null check in getInstance sees a fully built instance
   * published by another thread.
   */
  private static volatile SystemTrayAggregationExperiment instance;

  private static SystemTrayAggregationExperiment createInstance() {
    return new SystemTrayAggregationExperiment();
  }

  public final Object getConfig(QuickExperimentParameters quickExperimentParameters) {
    return readConfig(quickExperimentParameters);
  }

  @Inject
  public SystemTrayAggregationExperiment() {
  }

  public static SystemTrayAggregationExperiment getInstance(@Nullable InjectorLike injectorLike) {
    if (instance == null) {
      synchronized (SystemTrayAggregationExperiment.class) {
        // The second check under the lock stops two racing callers from both creating an instance.
        // If there is no instance yet and the injector is null, nothing is built and null is
        // returned.
        if (instance == null && injectorLike != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The scope state saved here is restored in the finally block, whether creation succeeds
          // or throws.
          byte previousScopes = scopeSet.save();
          try {
            InjectorThreadStack enterScope = injectorLike.getInstance(SingletonScope.class).enterScope();
            try {
              injectorLike.getScopeAwareInjector();
              instance = createInstance();
            } catch (Throwable throwable) {
              // Leaves the singleton scope before rethrowing, the same exit the success path takes
              // after the catch.
              SingletonScope.exitScope(enterScope);
              throw throwable;
            }
            SingletonScope.exitScope(enterScope);
          } finally {
            scopeSet.restore(previousScopes);
          }
        }
      }
    }
    return instance;
  }

  /**
   * Builds a fresh config from three keys, passing 0, false and true as the defaults for
   * aggregation_type, big_view_enabled and interrupt.
   */
  private static SystemTrayAggregationExperiment$Config readConfig(QuickExperimentParameters quickExperimentParameters) {
    return new SystemTrayAggregationExperiment$Config(quickExperimentParameters.getInt("aggregation_type", 0), quickExperimentParameters.getBoolean("big_view_enabled", false), quickExperimentParameters.getBoolean("interrupt", true));
  }
}

/*
 * Maps experiment parameters to a Config and keeps one shared instance. getInstance creates that
 * instance on first use under the class lock, inside the injector's singleton scope. Afterwards it
 * puts back the thread's saved scope state.
 */
package com.facebook.ui.errors;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The connectivity banner experiment ("fb4a_connectivity_banner"); the banner stays off unless
 * the experiment's "enabled" parameter turns it on.
 */
@Singleton
public class ConnectivityBannerQuickExperiment
    implements QuickExperiment<ConnectivityBannerQuickExperiment$Config> {
  private static volatile ConnectivityBannerQuickExperiment instance;

  @Inject
  public ConnectivityBannerQuickExperiment() {
  }

  @Override
  public final ConnectivityBannerQuickExperiment$Config getConfig(QuickExperimentParameters parameters) {
    return new ConnectivityBannerQuickExperiment$Config(parameters.getBoolean("enabled", false));
  }

  public static ConnectivityBannerQuickExperiment getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ConnectivityBannerQuickExperiment.class) {
        // With a null injector nothing is built, so the instance stays null and the method returns
        // null until it is called with an injector.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The scopes are saved before the singleton scope is entered and restored in the outer
          // finally, so they come back even if the constructor throws.
          byte savedScopes = scopeSet.save();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new ConnectivityBannerQuickExperiment();
            } finally {
              // The inner finally leaves the singleton scope before the saved scopes are restored,
              // so the two unwind in reverse order.
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(savedScopes);
          }
        }
      }
    }
    return instance;
  }
}

/*
 * Rewrites experiment names for the running app and keeps one process-wide instance. getInstance
 * builds that instance once, under a class lock and inside the singleton scope, taking the app
 * type from the application injector. resolveName then swaps the main-app prefix for this app's
 * name.
 */
package com.facebook.abtest.qe.bootstrap.framework;

import com.facebook.config.application.FbAppType;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Gives the name an experiment is registered under in this app. Experiments named for the main
 * app ("fb4a_...") are run separately for each app, under that app's name instead of "fb4a";
 * other names are shared by all apps and stay as they are.
 */
@Singleton
public class QuickExperimentNameUtil {
  private static final String MAIN_APP_PREFIX = "fb4a_";
  private static volatile QuickExperimentNameUtil sInstance;

  private final String appName;

  @Inject
  public QuickExperimentNameUtil(FbAppType appType) {
    this.appName = appType.getAppName();
  }

  /**
   * Returns null while no instance exists and the injector is null. Once the instance is built,
   * the injector is ignored.
   */
  public static QuickExperimentNameUtil getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (QuickExperimentNameUtil.class) {
        if (sInstance == null && injector != null) {
          // The thread's scope state is saved before entering the singleton scope and restored in
          // finally. This way a failed construction still leaves the caller's scopes as they were.
          ScopeSet previousScopes = ScopeSet.get();
          byte previousScopeState = previousScopes.saveState();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              sInstance = new QuickExperimentNameUtil(
                  injector.getApplicationInjector().getInstance(FbAppType.class));
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            previousScopes.restoreState(previousScopeState);
          }
        }
      }
    }
    return sInstance;
  }

  public final String resolveName(String experimentName) {
    if (experimentName.startsWith(MAIN_APP_PREFIX)) {
      // With an app name of "app2", "fb4a_feed" becomes "app2_feed". Names such as "feed" or
      // "FB4A_feed" pass through unchanged, because the match is case-sensitive.
      return appName + "_" + experimentName.substring(MAIN_APP_PREFIX.length());
    }
    return experimentName;
  }
}

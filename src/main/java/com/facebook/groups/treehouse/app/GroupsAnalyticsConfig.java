/*
 * Sets up analytics for this app by passing five values to the base analytics config: a logged-in
 * user provider, shared preferences, a logging policy, a flexible-sampling flag provider and a
 * fixed string identifier. The user and the sampling flag arrive as providers, so the constructor
 * receives providers rather than resolved values. getInstance builds one process-wide instance
 * lazily, with double-checked locking, inside the singleton scope, from the first non-null
 * injector.
 */
package com.facebook.groups.treehouse.app;

import com.facebook.analytics.BaseAnalyticsConfig;
import com.facebook.analytics.config.Boolean_IsFlexibleSamplingEnabledGatekeeperAutoProvider;
import com.facebook.analytics.config.IsFlexibleSamplingEnabled;
import com.facebook.analytics.service.AnalyticsLoggingPolicy;
import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.auth.module.User_LoggedInUserMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.user.model.User;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class GroupsAnalyticsConfig extends BaseAnalyticsConfig {
  private static volatile GroupsAnalyticsConfig instance;

  private static GroupsAnalyticsConfig createInstance(InjectorLike injectorLike) {
    // Resolves each dependency from the scope-aware injector that getInstance passes in; the two
    // provider arguments come from getProvider calls, while the preferences and the policy come
    // from getInstance calls.
    return new GroupsAnalyticsConfig(User_LoggedInUserMethodAutoProvider.getProvider(injectorLike), FbSharedPreferencesImpl.getInstance(injectorLike), AnalyticsLoggingPolicy.getInstance(injectorLike), Boolean_IsFlexibleSamplingEnabledGatekeeperAutoProvider.getProvider(injectorLike));
  }

  @Inject
  public GroupsAnalyticsConfig(@LoggedInUser Provider<User> loggedInUserProvider, FbSharedPreferences fbSharedPreferences, AnalyticsLoggingPolicy analyticsLoggingPolicy, @IsFlexibleSamplingEnabled Provider<Boolean> isFlexibleSamplingEnabledProvider) {
    // The string literal is the only value this class adds; the other four arguments pass through
    // unchanged.
    super(loggedInUserProvider, fbSharedPreferences, "treehouse_client_analytics_android", analyticsLoggingPolicy, isFlexibleSamplingEnabledProvider);
  }

  public static GroupsAnalyticsConfig getInstance(@Nullable InjectorLike injectorLike) {
    if (instance == null) {
      synchronized (GroupsAnalyticsConfig.class) {
        // A null injector builds nothing, so getInstance keeps returning null until some caller
        // supplies one.
        if (instance == null && injectorLike != null) {
          // Build the singleton inside the singleton scope and restore the scope state afterwards.
          ScopeSet scopeSet = ScopeSet.getCurrent();
          byte savedState = scopeSet.saveState();
          try {
            InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injectorLike.getScopeAwareInjector());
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

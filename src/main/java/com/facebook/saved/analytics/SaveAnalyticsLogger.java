/*
 * Holds one AnalyticsLogger for saved-item logging, as a singleton made either by the injector
 * through the @Inject constructor or lazily by getInstance, which builds it inside the injector's
 * singleton scope.
 */
package com.facebook.saved.analytics;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Logs what people do with saved items (save and unsave from story menus, place info, the save
 * NUX) through the analytics logger.
 */
@Singleton
public class SaveAnalyticsLogger {
  /**
   * Volatile so that the unlocked first check in getInstance sees a fully built object.
   */
  private static volatile SaveAnalyticsLogger instance;

  final AnalyticsLogger analyticsLogger;

  @Inject
  public SaveAnalyticsLogger(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  public static SaveAnalyticsLogger getInstance(@Nullable InjectorLike injectorLike) {
    if (instance == null) {
      synchronized (SaveAnalyticsLogger.class) {
        // A null injector builds nothing; the method then returns whatever instance exists, which
        // may be null.
        if (instance == null && injectorLike != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // Saved here and restored in the outer finally, so a failure while building leaves the
          // caller's scopes unchanged.
          byte b = scopeSet.saveScopes();
          try {
            InjectorThreadStack enter = injectorLike.getInstance(SingletonScope.class).enterScope();
            try {
              injectorLike.prepareScope();
              instance = new SaveAnalyticsLogger(DefaultAnalyticsLogger.getInstance(injectorLike));
            } finally {
              SingletonScope.exitScope(enter);
            }
          } finally {
            scopeSet.restoreScopes(b);
          }
        }
      }
    }
    return instance;
  }
}

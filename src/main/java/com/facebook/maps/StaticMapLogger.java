/*
 * Application-wide singleton that reports an analytics event when an external map app is launched.
 * The event is tagged with the oxygen map module and carries the surface and query type. It is
 * sent only when the analytics config allows that event name. The instance is created lazily with
 * double-checked locking inside the singleton scope, from the application injector.
 */
package com.facebook.maps;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.HoneyAnalyticsEvent;
import com.facebook.analytics.NavigationLogger;
import com.facebook.analytics.logger.AnalyticsConfig;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.groups.treehouse.app.GroupsAnalyticsConfig;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class StaticMapLogger {
  /**
   * Volatile so the unlocked first check in getInstance sees a fully built instance.
   */
  private static volatile StaticMapLogger sInstance = null;
  private final AnalyticsLogger analyticsLogger;
  private final AnalyticsConfig analyticsConfig;
  private final NavigationLogger navigationLogger;
  private final MapUriBuilderFactory mapUriBuilderFactory;

  private static StaticMapLogger create(InjectorLike injector) {
    return new StaticMapLogger(
        DefaultAnalyticsLogger.getInstance(injector),
        GroupsAnalyticsConfig.getInstance(injector),
        NavigationLogger.getInstance(injector),
        MapUriBuilderFactory.getInstance(injector));
  }

  /**
   * With a null injector nothing is created: it returns the existing instance, or null if none has
   * been built yet.
   */
  public static StaticMapLogger getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (StaticMapLogger.class) {
        if (sInstance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte originalScopeState = scopeSet.enterDefault();
          InjectorThreadStack injectorStack = null;
          try {
            injectorStack = injector
                .getInstance(SingletonScope.class)
                .enterScope();
            // Dependencies come from the application injector, not the caller's, while the
            // singleton scope is active.
            sInstance = create(injector.getApplicationInjector());
          } finally {
            // The nested finally restores the ScopeSet state even if exiting the singleton scope
            // throws.
            try {
              if (injectorStack != null) SingletonScope.exitScope(injectorStack);
            } finally {
              scopeSet.restore(originalScopeState);
            }
          }
        }
      }
    }
    return sInstance;
  }

  @Inject
  public StaticMapLogger(
      AnalyticsLogger analyticsLogger,
      AnalyticsConfig analyticsConfig,
      NavigationLogger navigationLogger,
      MapUriBuilderFactory mapUriBuilderFactory) {
    this.analyticsLogger = analyticsLogger;
    this.analyticsConfig = analyticsConfig;
    this.navigationLogger = navigationLogger;
    this.mapUriBuilderFactory = mapUriBuilderFactory;
  }

  public final void logExternalMapLaunch(final String surface, final String queryType) {
    // Nothing is built or sent unless the config permits this event name.
    if (analyticsConfig.shouldLog("oxygen_map_external_map_app_launched", false)) {
      analyticsLogger.reportEvent((HoneyAnalyticsEvent) new HoneyClientEvent("oxygen_map_external_map_app_launched")
        .setAnalyticsTag(AnalyticsTag.MODULE_OXYGEN_MAP)
        .addParameter("surface", surface)
        .addParameter("query_type", queryType));
    }
  }
}

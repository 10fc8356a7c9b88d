/*
 * Supplies VideoAdsLogger instances on demand. get() calls createLogger, which takes the
 * scope-unaware injector from the wrapped injector and passes it to VideoAdsLogger.getInstance. A
 * scope is entered and left around that call only when scopeAwareInjector is non-null.
 */
package com.facebook.videoads.analytics;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_VideoAdsLogger__com_facebook_videoads_analytics_VideoAdsLogger__INJECTED_BY_TemplateInjector implements Provider<VideoAdsLogger> {
  private final InjectorLike injector;

  @Nullable
  private final ScopeAwareInjector scopeAwareInjector;

  @Override
  public final VideoAdsLogger get() {
      return createLogger();
  }

  Provider_VideoAdsLogger__com_facebook_videoads_analytics_VideoAdsLogger__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    this.scopeAwareInjector = null;
  }

  /**
   * The finally block exits the scope even if getInstance throws. The constructor sets
   * scopeAwareInjector to null, so providers built through it take the plain else branch.
   */
  private VideoAdsLogger createLogger() {
      ScopeUnawareInjector unscoped = injector.getInjector().getScopeUnawareInjector();
      if (scopeAwareInjector != null) {
          Object scopeAwareInjectorInternal = scopeAwareInjector.enterScope();
          try {
              return VideoAdsLogger.getInstance(unscoped);
          } finally {
              scopeAwareInjector.exitScope(scopeAwareInjectorInternal);
          }
      } else {
          return VideoAdsLogger.getInstance(unscoped);
      }
  }
}

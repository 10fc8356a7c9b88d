/*
 * Supplies the PerformanceLogger as an untyped Provider and Lazy value, building it on demand
 * through the injector. get() delegates to provideLogger. That method first asks
 * PerformanceLoggerMethodAutoProvider for an instance without an injector. Only if that yields
 * null does it ask again with the scope-unaware injector, wrapped in the scope-aware injector's
 * enter and exit pair when one exists.
 */
package com.facebook.performancelogger;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_PerformanceLoggerMethodAutoProvider__com_facebook_performancelogger_PerformanceLogger__INJECTED_BY_TemplateInjector implements Lazy, Provider {

  private final InjectorLike injector;
  @Nullable private final ScopeAwareInjector scopeAwareInjector;

  @Override
  public final Object get() {
    return provideLogger();
  }


  Provider_PerformanceLoggerMethodAutoProvider__com_facebook_performancelogger_PerformanceLogger__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    // Looked up once here and may be null, which provideLogger checks before entering a scope.
    this.scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
  }

  

  private PerformanceLogger provideLogger() {
    PerformanceLogger provider = PerformanceLoggerMethodAutoProvider.getInstance((InjectorLike) null);
    if (provider == null) {
      ScopeUnawareInjector unscoped = injector.getInjector().getScopeUnawareInjector();

      if (scopeAwareInjector != null) {
        // The token from enterScope is handed back to exitScope in the finally block, so the scope
        // is left even when building the logger throws.
        Object scope = scopeAwareInjector.enterScope();
        try {
          provider = PerformanceLoggerMethodAutoProvider.getInstance(unscoped);
        } finally {
          scopeAwareInjector.exitScope(scope);
        }
      } else {

        provider = PerformanceLoggerMethodAutoProvider.getInstance(unscoped);
      }
    }

    return provider;
  }
}

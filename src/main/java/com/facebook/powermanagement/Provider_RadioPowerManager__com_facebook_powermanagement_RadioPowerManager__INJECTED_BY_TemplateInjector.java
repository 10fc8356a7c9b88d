/*
 * Supplies the RadioPowerManager as an untyped Provider and Lazy value. provideManager first calls
 * RadioPowerManager.getInstance with null and returns a non-null result as is. Otherwise it calls
 * again with the scope-unaware injector, inside the scope-aware injector's enterScope and
 * exitScope pair when that injector is present.
 */
package com.facebook.powermanagement;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_RadioPowerManager__com_facebook_powermanagement_RadioPowerManager__INJECTED_BY_TemplateInjector implements Lazy, Provider {

  private final InjectorLike injector;
  @Nullable private final ScopeAwareInjector scopeAwareInjector;

  @Override
  public final Object get() {
    return provideManager();
  }


  Provider_RadioPowerManager__com_facebook_powermanagement_RadioPowerManager__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    this.scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
  }

  

  private RadioPowerManager provideManager() {
    // A null result here sends control to the build path below.
    RadioPowerManager provider = RadioPowerManager.getInstance(null);
    if (provider == null) {
      ScopeUnawareInjector unscoped = injector.getInjector().getScopeUnawareInjector();

      if (scopeAwareInjector != null) {
        Object scope = scopeAwareInjector.enterScope();
        try {
          provider = RadioPowerManager.getInstance(unscoped);
        } finally {
          // Runs in finally so the scope is exited even if construction throws.
          scopeAwareInjector.exitScope(scope);
        }
      } else {

        provider = RadioPowerManager.getInstance(unscoped);
      }
    }

    return provider;
  }
}

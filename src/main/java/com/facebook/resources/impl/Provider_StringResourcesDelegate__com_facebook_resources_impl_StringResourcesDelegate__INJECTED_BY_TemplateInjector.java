/*
 * Hands out StringResourcesDelegate instances lazily, and get() keeps no cache of its own, so it
 * repeats the lookup on every call. It first asks with a null injector. Only when that yields null
 * does it resolve through the scope-unaware injector, wrapped in the scope-aware injector's scope
 * when one exists.
 */
package com.facebook.resources.impl;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_StringResourcesDelegate__com_facebook_resources_impl_StringResourcesDelegate__INJECTED_BY_TemplateInjector implements Lazy<StringResourcesDelegate>, Provider<StringResourcesDelegate> {

  private final InjectorLike injector;
  @Nullable
  private final ScopeAwareInjector scopeAwareinjector;

  @Override
  public final StringResourcesDelegate get() {
    return createDelegate();
  }


  @SuppressWarnings("unchecked")
  Provider_StringResourcesDelegate__com_facebook_resources_impl_StringResourcesDelegate__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    // Captured once at construction and may be null, in which case createDelegate resolves without
    // entering any scope.
    scopeAwareinjector = injector.getInjector().getScopeAwareInjector();
  }


  private StringResourcesDelegate createDelegate () {
    StringResourcesDelegate instance = StringResourcesDelegate.getInstance(null);
    if (instance != null) {
      return instance;
    }
    ScopeUnawareInjector scopeUnawareInjector = injector.getInjector().getScopeUnawareInjector();

    if (scopeAwareinjector != null) {
      Object previousScope = scopeAwareinjector.enterScope();
      try {
        instance = StringResourcesDelegate.getInstance(scopeUnawareInjector);
      } finally {
        // Runs in finally so the previous scope is restored even if building the delegate throws.
        scopeAwareinjector.exitScope(previousScope);
      }
    } else {
      instance = StringResourcesDelegate.getInstance(scopeUnawareInjector);
    }
    return instance;
  }
}

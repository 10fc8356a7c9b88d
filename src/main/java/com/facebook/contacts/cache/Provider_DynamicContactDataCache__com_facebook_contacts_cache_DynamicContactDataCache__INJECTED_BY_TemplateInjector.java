/*
 * Adapts DynamicContactDataCache.getInstance to a javax.inject Provider. Each get() enters the
 * scope-aware injector's scope, resolves the instance through the scope-unaware injector, and
 * restores the saved scope even if resolution throws.
 */
package com.facebook.contacts.cache;

import javax.inject.Provider;

public class Provider_DynamicContactDataCache__com_facebook_contacts_cache_DynamicContactDataCache__INJECTED_BY_TemplateInjector implements Provider<DynamicContactDataCache> {
  private final com.facebook.inject.InjectorLike injector;
  private final com.facebook.inject.ScopeAwareInjector scopeAwareInjector;

  @Override
  public final DynamicContactDataCache get() {
    return this.createInstance();
  }

  Provider_DynamicContactDataCache__com_facebook_contacts_cache_DynamicContactDataCache__INJECTED_BY_TemplateInjector(com.facebook.inject.InjectorLike injector) {
    this.injector = injector;
    // The scope-aware injector is captured once when the provider is created and reused on every
    // get().
    scopeAwareInjector = injector.getBaseInjector().getScopeAwareInjector();
  }

  private DynamicContactDataCache createInstance() {
    com.facebook.inject.ScopeUnawareInjector unawareInjector = injector.getBaseInjector().getScopeUnawareInjector();
    java.lang.Object savedScope = scopeAwareInjector.enterScope();
    try {
      DynamicContactDataCache retrieved = DynamicContactDataCache.getInstance(unawareInjector);
      return retrieved;
    } finally {
      // Restoring the saved scope keeps the caller's injection scope intact after each lookup.
      scopeAwareInjector.exitScope(savedScope);
    }
  }
}

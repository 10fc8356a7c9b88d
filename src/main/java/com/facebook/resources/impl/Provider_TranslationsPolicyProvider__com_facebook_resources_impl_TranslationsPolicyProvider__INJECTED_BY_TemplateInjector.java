/*
 * Deferred accessor for the TranslationsPolicyProvider singleton; getLazyInstance returns one of
 * these. Each get() first calls getInstance(null), which per its code returns the already built
 * singleton, or null, without building anything. Only on null is the singleton built through the
 * scope-unaware injector, inside the scope-aware injector's scope when that is present.
 */
package com.facebook.resources.impl;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_TranslationsPolicyProvider__com_facebook_resources_impl_TranslationsPolicyProvider__INJECTED_BY_TemplateInjector implements Lazy<TranslationsPolicyProvider>, Provider<TranslationsPolicyProvider> {

  private final InjectorLike injector;
  @Nullable
  private final ScopeAwareInjector scopeAwareinjector;

  @Override
  public final TranslationsPolicyProvider get() {
    return createProvider();
  }


  @SuppressWarnings("unchecked")
  Provider_TranslationsPolicyProvider__com_facebook_resources_impl_TranslationsPolicyProvider__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    scopeAwareinjector = injector.getInjector().getScopeAwareInjector();
  }


  private TranslationsPolicyProvider createProvider () {
    TranslationsPolicyProvider instance = TranslationsPolicyProvider.getInstance(null);
    if (instance != null) {
      return instance;
    }
    ScopeUnawareInjector scopeUnawareInjector = injector.getInjector().getScopeUnawareInjector();

    // Null here means the injector offered no scope-aware counterpart, so the build happens
    // directly in the else branch.
    if (scopeAwareinjector != null) {
      Object previousScope = scopeAwareinjector.enterScope();
      try {
        instance = TranslationsPolicyProvider.getInstance(scopeUnawareInjector);
      } finally {
        // Restores the saved scope whether or not construction succeeded.
        scopeAwareinjector.exitScope(previousScope);
      }
    } else {
      instance = TranslationsPolicyProvider.getInstance(scopeUnawareInjector);
    }
    return instance;
  }
}

/*
 * Resolves MallSearchExperiment on demand for both Lazy and Provider consumers. It first asks for
 * an existing singleton without an injector. Only when none exists does it pass the application's
 * scope-unaware injector to getInstance, and it wraps that call in begin and end scope calls when
 * a scope-aware injector is available.
 */
package com.facebook.groups.treehouse.mallsearch;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_MallSearchExperiment__com_facebook_groups_treehouse_mallsearch_MallSearchExperiment__INJECTED_BY_TemplateInjector
    implements Lazy<MallSearchExperiment>, Provider<MallSearchExperiment> {
  private final InjectorLike injector;
  @Nullable
  private final ScopeAwareInjector scopeAwareInjector;

  @Override
  public final MallSearchExperiment get() {
    return resolveInstance();
  }
  Provider_MallSearchExperiment__com_facebook_groups_treehouse_mallsearch_MallSearchExperiment__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    // Looked up once at construction. A null value selects the unwrapped branch in
    // resolveInstance.
    scopeAwareInjector = injector.getApplicationInjector().getScopeAwareInjector();
  }

  private MallSearchExperiment resolveInstance() {
    // Passing null creates nothing; it returns null until some caller has created the singleton.
    MallSearchExperiment instance = MallSearchExperiment.getInstance((InjectorLike) null);
    if (instance == null) {
      ScopeUnawareInjector localInjector = injector.getApplicationInjector().getScopeUnawareInjector();
      if (scopeAwareInjector != null) {
        Object oldRequestScopeBeginner = scopeAwareInjector.beginScope();
        try {
          instance = MallSearchExperiment.getInstance(localInjector);
        } finally {
          // Runs in finally, so the scope that beginScope replaced is restored even if creation
          // throws.
          scopeAwareInjector.endScope(oldRequestScopeBeginner);
        }
      }
      else {
        instance = MallSearchExperiment.getInstance(localInjector);
      }
    }
    return instance;
  }
}

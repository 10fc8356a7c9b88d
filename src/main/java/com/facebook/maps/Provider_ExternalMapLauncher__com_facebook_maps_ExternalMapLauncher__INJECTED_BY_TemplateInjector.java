/*
 * Supplies ExternalMapLauncher as both Lazy and Provider by calling its static getInstance. It
 * first calls getInstance with no injector. Only if that returns null does it call again with the
 * scope-unaware injector, entering the scope-aware injector's scope around that call when one
 * exists.
 */
package com.facebook.maps;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_ExternalMapLauncher__com_facebook_maps_ExternalMapLauncher__INJECTED_BY_TemplateInjector implements Lazy<ExternalMapLauncher>, Provider<ExternalMapLauncher> {
  private final InjectorLike injector;
  @Nullable
  private final ScopeAwareInjector scopeAwareInjector;

  Provider_ExternalMapLauncher__com_facebook_maps_ExternalMapLauncher__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    // May be null, in which case resolveInstance skips scope entry.
    this.scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
  }

  private ExternalMapLauncher resolveInstance() {
    ExternalMapLauncher instance = ExternalMapLauncher.getInstance(null);
    if (instance == null) {
      ScopeUnawareInjector scopeUnawareInjector = this.injector.getInjector().getScopeUnawareInjector();
      if (this.scopeAwareInjector != null) {
        Object previousScope = this.scopeAwareInjector.enterScope();
        try {
          instance = ExternalMapLauncher.getInstance(scopeUnawareInjector);
        } finally {
          // Runs in finally, so the previous scope is restored even if getInstance throws.
          this.scopeAwareInjector.exitScope(previousScope);
        }
      } else {
        instance = ExternalMapLauncher.getInstance(scopeUnawareInjector);
      }
    }
    return instance;
  }

  @Override
  public final ExternalMapLauncher get() {
    return resolveInstance();
  }
}

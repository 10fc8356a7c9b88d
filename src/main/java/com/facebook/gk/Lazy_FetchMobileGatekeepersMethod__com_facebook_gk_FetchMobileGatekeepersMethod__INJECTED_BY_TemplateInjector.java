/*
 * Defers building FetchMobileGatekeepersMethod until the first get, then returns that same object
 * on every later call. The constructor records the current scope mask and scope-aware injector;
 * get re-enters that saved scope, obtains the instance through the scope-unaware injector, and
 * clears scopeAwareInjector to mark the work done.
 */
package com.facebook.gk;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;

public class Lazy_FetchMobileGatekeepersMethod__com_facebook_gk_FetchMobileGatekeepersMethod__INJECTED_BY_TemplateInjector
    implements Lazy<FetchMobileGatekeepersMethod> {

  public Lazy_FetchMobileGatekeepersMethod__com_facebook_gk_FetchMobileGatekeepersMethod__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
    // The mask is captured at construction, so the instance is later created under the scope
    // active when this Lazy was made, not under the caller's scope.
    scopeKey = ScopeSet.get().getMask();
  }

  private FetchMobileGatekeepersMethod value;
  private final InjectorLike injector;
  @Nullable private volatile ScopeAwareInjector scopeAwareInjector;
  private final byte scopeKey;

  @Override
  public final FetchMobileGatekeepersMethod get() {
    // Fast path: once scopeAwareInjector is null, get returns value without locking; the volatile
    // write of null after value is assigned makes value visible to threads that see the null.
    if (scopeAwareInjector != null) {
      synchronized (this) {
        if (scopeAwareInjector != null) {
          ScopeUnawareInjector scopeUnawareInjector = injector.getInjector().getScopeUnawareInjector();
          ScopeAwareInjector $previous_scope_aware_injector = scopeAwareInjector;
          ScopeSet $previous_scope_set = ScopeSet.get();byte $previous_scope_mask = $previous_scope_set.enterWith(scopeKey);
          Object $previous_scoped_object = $previous_scope_aware_injector.enterScope();
          try {
            value = FetchMobileGatekeepersMethod.getInstance(scopeUnawareInjector);
            // Cleared only after getInstance returns; if it throws, the field stays set and the
            // next get tries again.
            scopeAwareInjector = null;
          } finally {
            // Both the scope-aware injector's scope and the ScopeSet mask are restored even when
            // creation fails.
            $previous_scope_aware_injector.exitScope($previous_scoped_object);
            $previous_scope_set.restore($previous_scope_mask);
          }
        }
      }
    }

    return value;
  }
}

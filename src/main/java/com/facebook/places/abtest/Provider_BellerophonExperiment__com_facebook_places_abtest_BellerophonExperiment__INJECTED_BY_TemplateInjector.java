/*
 * Provides the BellerophonExperiment instance on demand: get() tries getInstance(null) first and
 * falls back to getInstance with the scope-unaware injector when that yields null, entering the
 * scope-aware injector's scope around the call if one is available.
 */
package com.facebook.places.abtest;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_BellerophonExperiment__com_facebook_places_abtest_BellerophonExperiment__INJECTED_BY_TemplateInjector implements Lazy<BellerophonExperiment>, Provider<BellerophonExperiment> {
  private final InjectorLike injector;
  /**
   * May be null; it is read from the injector once, at construction.
   */
  @Nullable private final ScopeAwareInjector scopeAwareInjector;
  
  Provider_BellerophonExperiment__com_facebook_places_abtest_BellerophonExperiment__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    this.scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
  }
  
  @Override
  public final BellerophonExperiment get() {
    return create();
  }
  
  private BellerophonExperiment create() {
    BellerophonExperiment instance =
      BellerophonExperiment.getInstance(null);
    // A non-null result from the first call is returned as is, without fetching any injector.
    if (instance == null) {
      ScopeUnawareInjector unscopedInjector = injector.getInjector().getScopeUnawareInjector();
      if (scopeAwareInjector != null) {
        Object scopedInjector = scopeAwareInjector.enterScope();
        try {
          instance = BellerophonExperiment.getInstance(
            unscopedInjector
          );
        } finally {
          scopeAwareInjector.exitScope(scopedInjector);
        }
      } else {
        // With no scope-aware injector the call is made without entering any scope.
        instance = BellerophonExperiment.getInstance(unscopedInjector);
      }
    }
    return instance;
  }
}

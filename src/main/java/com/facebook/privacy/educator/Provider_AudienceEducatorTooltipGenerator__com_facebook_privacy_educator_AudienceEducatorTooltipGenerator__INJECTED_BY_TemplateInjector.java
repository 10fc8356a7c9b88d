/*
 * Supplies AudienceEducatorTooltipGenerator instances to dependency injection, both as a Provider
 * and as a Lazy. get() first asks getInstance with a null injector and uses that result when it is
 * non-null. Otherwise it builds one with the scope-unaware injector, inside an enter/exit scope
 * pair whenever a scope-aware injector exists.
 */
package com.facebook.privacy.educator;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_AudienceEducatorTooltipGenerator__com_facebook_privacy_educator_AudienceEducatorTooltipGenerator__INJECTED_BY_TemplateInjector
  implements Lazy<AudienceEducatorTooltipGenerator>, Provider<AudienceEducatorTooltipGenerator> {
  private final InjectorLike injector;

  @Nullable
  private final ScopeAwareInjector scopeAwareInjector;

  @Override
  public final AudienceEducatorTooltipGenerator get() {
    return createTooltipGenerator();
  }

  Provider_AudienceEducatorTooltipGenerator__com_facebook_privacy_educator_AudienceEducatorTooltipGenerator__INJECTED_BY_TemplateInjector(
      InjectorLike injector) {
    this.injector = injector;
    // Looked up once at construction and may be null; createTooltipGenerator then builds without
    // entering a scope.
    this.scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
  }

  private AudienceEducatorTooltipGenerator createTooltipGenerator() {
    // A non-null result here is returned as is, and the injectors are not consulted.
    AudienceEducatorTooltipGenerator instance = AudienceEducatorTooltipGenerator.getInstance(null);
    if (instance == null) {
      ScopeUnawareInjector unawareInjector = injector.getInjector().getScopeUnawareInjector();
      if (scopeAwareInjector != null) {
        // The scope state returned here is passed back to exitScope in the finally block, so the
        // scope is left even if getInstance throws.
        final Object previousScopeState = scopeAwareInjector.enterScope();
        try {
          instance = AudienceEducatorTooltipGenerator.getInstance(unawareInjector);
        } finally {
          scopeAwareInjector.exitScope(previousScopeState);
        }
      } else {
        instance = AudienceEducatorTooltipGenerator.getInstance(unawareInjector);
      }
    }
    return instance;
  }
}

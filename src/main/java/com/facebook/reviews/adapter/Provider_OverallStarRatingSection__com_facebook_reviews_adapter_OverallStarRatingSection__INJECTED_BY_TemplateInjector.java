/*
 * A javax.inject Provider that builds a new OverallStarRatingSection on each get call. The section
 * needs no dependencies, so creation goes straight to its static create method. The scoped branch
 * runs only when scopeAwareInjector is non-null, and the constructor sets it to null.
 */
package com.facebook.reviews.adapter;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeAwareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Provides {@link OverallStarRatingSection} instances.
 */
public class Provider_OverallStarRatingSection__com_facebook_reviews_adapter_OverallStarRatingSection__INJECTED_BY_TemplateInjector implements Provider<OverallStarRatingSection> {
  private final InjectorLike injector;

  @Nullable private final ScopeAwareInjector scopeAwareInjector;

  @Override
  public final OverallStarRatingSection get() {
    return createInstance();
  }

  Provider_OverallStarRatingSection__com_facebook_reviews_adapter_OverallStarRatingSection__INJECTED_BY_TemplateInjector(final InjectorLike injector) {
    this.injector = injector;
    scopeAwareInjector = null;
  }

  private OverallStarRatingSection createInstance() {
    this.injector.getScopeAwareInjector().getScopeUnawareInjector();
    if (null != scopeAwareInjector) {
      // The key from enterScope is handed back to exitScope in finally, so the previous scope
      // returns even if creation throws.
      final Object previousScopeKey = scopeAwareInjector.enterScope();
      try {
        return OverallStarRatingSection.create();
      } finally {
        scopeAwareInjector.exitScope(previousScopeKey);
      }
    } else return OverallStarRatingSection.create();
  }
}

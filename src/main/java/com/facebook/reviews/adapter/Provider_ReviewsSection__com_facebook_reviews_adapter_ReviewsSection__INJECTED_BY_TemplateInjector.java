/*
 * A javax.inject Provider that builds a new ReviewsSection on each get call. It takes the
 * scope-unaware injector from the wrapped injector and passes it to ReviewsSection.create, which
 * resolves the GraphQL helper from it. The constructor sets scopeAwareInjector to null, so
 * creation takes the else branch.
 */
package com.facebook.reviews.adapter;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Provides {@link ReviewsSection} instances.
 */
public class Provider_ReviewsSection__com_facebook_reviews_adapter_ReviewsSection__INJECTED_BY_TemplateInjector implements Provider<ReviewsSection> {
  private final InjectorLike injector;

  @Nullable private final ScopeAwareInjector scopeAwareInjector;

  @Override
  public final ReviewsSection get() {
    return createInstance();
  }

  Provider_ReviewsSection__com_facebook_reviews_adapter_ReviewsSection__INJECTED_BY_TemplateInjector(final InjectorLike injector) {
    this.injector = injector;
    scopeAwareInjector = null;
  }

  private ReviewsSection createInstance() {
    final ScopeUnawareInjector injector =
        this.injector.getScopeAwareInjector().getScopeUnawareInjector();
    if (null != scopeAwareInjector) {
      // The key from enterScope goes back to exitScope in finally, restoring the prior scope even
      // when create throws.
      final Object previousScopeKey = scopeAwareInjector.enterScope();
      try {
        return ReviewsSection.create(injector);
      } finally {
        scopeAwareInjector.exitScope(previousScopeKey);
      }
    } else return ReviewsSection.create(injector);
  }
}

/*
 * A javax.inject Provider that builds a new ViewerReviewSection on each get call. It takes the
 * scope-unaware injector from the wrapped injector and passes it to ViewerReviewSection.create,
 * which resolves Resources from it. Because the constructor sets scopeAwareInjector to null, the
 * scoped branch is not taken.
 */
package com.facebook.reviews.adapter;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Provides {@link ViewerReviewSection} instances.
 */
public class Provider_ViewerReviewSection__com_facebook_reviews_adapter_ViewerReviewSection__INJECTED_BY_TemplateInjector implements Provider<ViewerReviewSection> {
  private final InjectorLike injector;

  @Nullable private final ScopeAwareInjector scopeAwareInjector;

  @Override
  public final ViewerReviewSection get() {
    return createInstance();
  }

  Provider_ViewerReviewSection__com_facebook_reviews_adapter_ViewerReviewSection__INJECTED_BY_TemplateInjector(final InjectorLike injector) {
    this.injector = injector;
    scopeAwareInjector = null;
  }

  private ViewerReviewSection createInstance() {
    final ScopeUnawareInjector injector =
        this.injector.getScopeAwareInjector().getScopeUnawareInjector();
    if (null != scopeAwareInjector) {
      // The key from enterScope goes back to exitScope in finally, so the prior scope is restored
      // even if create throws.
      final Object previousScopeKey = scopeAwareInjector.enterScope();
      try {
        return ViewerReviewSection.create(injector);
      } finally {
        scopeAwareInjector.exitScope(previousScopeKey);
      }
    } else return ViewerReviewSection.create(injector);
  }
}

/*
 * Supplies FeedbackMutator instances to lazy and provider-style injection, building one through
 * FeedbackMutator.getInstance on each get() call. A first lookup passes a null injector. Only if
 * that returns null does it retry with the parent scope-unaware injector, wrapped in the
 * scope-aware injector's scope when one exists.
 */
package com.facebook.api.feed.mutators;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_FeedbackMutator__com_facebook_api_feed_mutators_FeedbackMutator__INJECTED_BY_TemplateInjector implements Lazy<FeedbackMutator>, Provider<FeedbackMutator> {
  private final InjectorLike injector;

  @Nullable
  private final ScopeAwareInjector scopeAwareInjector;
  @Override
  public final FeedbackMutator get() {
    return getFeedbackMutator();
  }

  Provider_FeedbackMutator__com_facebook_api_feed_mutators_FeedbackMutator__INJECTED_BY_TemplateInjector(InjectorLike injector) {
    this.injector = injector;
    // Captured once at construction; a null value makes every fallback lookup run without entering
    // a scope.
    this.scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
  }

  private FeedbackMutator getFeedbackMutator() {
    FeedbackMutator result = FeedbackMutator.getInstance(null);
    if (result == null) {
      ScopeUnawareInjector parentInjector = this.injector.getInjector().getScopeUnawareInjector();
      if (scopeAwareInjector != null) {
        Object memoryManager = scopeAwareInjector.enterScope();
        try {
          result = FeedbackMutator.getInstance(parentInjector);
        } finally {
          // Running in finally closes the scope with the token from enterScope even when
          // getInstance throws.
          scopeAwareInjector.exitScope(memoryManager);
        }
      } else {
        result = FeedbackMutator.getInstance(parentInjector);
      }
    }
    return result;
  }
}

/*
 * Lazy and Provider wrapper that hands out the ReviewEventBus singleton on demand;
 * ReviewEventBus.getLazyInstance returns one of these.
 */
package com.facebook.reviews.event;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_ReviewEventBus__com_facebook_reviews_event_ReviewEventBus__INJECTED_BY_TemplateInjector implements Lazy<ReviewEventBus>, Provider<ReviewEventBus>  {
	@Nullable
	private final ScopeAwareInjector scopeAwareInjector;
	private final InjectorLike injector;

	@Override
	public final ReviewEventBus get() {
		return getInstance();
	}

	Provider_ReviewEventBus__com_facebook_reviews_event_ReviewEventBus__INJECTED_BY_TemplateInjector(InjectorLike injector) {
		this.injector = injector;
		scopeAwareInjector = injector.getBaseInjector().getScopeAwareInjector();
	}
	@Nullable
	private ReviewEventBus getInstance() {
		// A null injector never creates the bus, so this returns the existing singleton when there
		// is one and skips all scope work.
		ReviewEventBus instance = ReviewEventBus.getInstance((InjectorLike)null);
		if (instance != null) return instance;
		final ScopeUnawareInjector scopeUnawareInjector = injector.getBaseInjector().getScopeUnawareInjector();
		// Otherwise creation goes through the scope-unaware injector, inside the scope-aware
		// injector's scope when that is present, and that scope is always exited in finally.
		if (scopeAwareInjector != null) {
			Object token = scopeAwareInjector.enterScope();
			try {
				return ReviewEventBus.getInstance(scopeUnawareInjector);
			} finally {
				scopeAwareInjector.exitScope(token);
			}
		}
		else {
			return ReviewEventBus.getInstance(scopeUnawareInjector);
		}
	}
}

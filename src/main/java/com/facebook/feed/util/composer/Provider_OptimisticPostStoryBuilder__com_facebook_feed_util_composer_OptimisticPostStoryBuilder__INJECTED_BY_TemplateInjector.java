/*
 * Provides an OptimisticPostStoryBuilder by calling its getInstance with the scope-unaware
 * injector on every get. There is no prior lookup with a null injector.
 */
package com.facebook.feed.util.composer;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_OptimisticPostStoryBuilder__com_facebook_feed_util_composer_OptimisticPostStoryBuilder__INJECTED_BY_TemplateInjector implements Provider<OptimisticPostStoryBuilder> {
	@Nullable
	private final ScopeAwareInjector scopeAwareInjector;
	private final InjectorLike injector;

	@Override
	public final OptimisticPostStoryBuilder get() {
		return this.create();
	}

	Provider_OptimisticPostStoryBuilder__com_facebook_feed_util_composer_OptimisticPostStoryBuilder__INJECTED_BY_TemplateInjector(InjectorLike injector) {
		this.injector = injector;
		// Set to null here, so for providers built by this constructor create takes the unscoped
		// else branch.
		scopeAwareInjector = null;
	}

	private OptimisticPostStoryBuilder create() {
		OptimisticPostStoryBuilder instance;
		ScopeUnawareInjector scopeUnawareInjector = injector.getInjector().getScopeUnawareInjector();
		if (scopeAwareInjector != null) {
			// When a scope-aware injector is present, its scope wraps the getInstance call and the
			// finally block restores the previous scope.
			Object previousScope = scopeAwareInjector.enterScope();
			try {
				instance = OptimisticPostStoryBuilder.getInstance(scopeUnawareInjector);
			} finally {
				scopeAwareInjector.exitScope(previousScope);
			}
		} else {
			instance = OptimisticPostStoryBuilder.getInstance(scopeUnawareInjector);
		}
		return instance;
	}
}

/*
 * Supplies a MinutiaeMemoryCache that MinutiaeModule builds from the injector's MemoryManager. The
 * static getInstance lazily builds one shared cache with double-checked locking on the volatile
 * field. It builds the cache inside the singleton scope and then restores the prior scope state.
 * get() instead builds a fresh cache on every call through this provider's own injector.
 */
package com.facebook.composer.minutiae;

import com.facebook.common.memory.MemoryManager;
import com.facebook.composer.minutiae.db.MinutiaeMemoryCache;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;

public final class  MinutiaeMemoryCache_ForVerbsMethodAutoProvider extends AbstractProvider<MinutiaeMemoryCache> {
	private static volatile MinutiaeMemoryCache instance = null;

	@Override
	public final MinutiaeMemoryCache get() {
		return createInstance();
	}

	private static MinutiaeMemoryCache createFromInjector(InjectorLike injector) {
		return MinutiaeModule.provideMemoryCache(MemoryManager.getInstance(injector));
	}

	private MinutiaeMemoryCache createInstance() {
		return MinutiaeModule.provideMemoryCache(MemoryManager.getInstance(this));
	}

	/**
	 * If the injector is null and no cache exists yet, nothing is built and null is returned. Once
	 * the field is set it is never reassigned, so the injectors passed in later calls are ignored.
	 */
	public static MinutiaeMemoryCache getInstance(@Nullable InjectorLike injector) {
		if (MinutiaeMemoryCache_ForVerbsMethodAutoProvider.instance == null) {
			synchronized (MinutiaeMemoryCache_ForVerbsMethodAutoProvider.class) {
				if (MinutiaeMemoryCache_ForVerbsMethodAutoProvider.instance == null) {
					if (injector != null) {
						ScopeSet scopeSet = ScopeSet.get();
						byte scopeState = scopeSet.saveState();
						try {
							InjectorThreadStack threadStack = injector.getInstance(SingletonScope.class).enterScope();
							try {
								MinutiaeMemoryCache_ForVerbsMethodAutoProvider.instance = MinutiaeMemoryCache_ForVerbsMethodAutoProvider.createFromInjector(injector.getScopeAwareInjector());
							} finally {
								SingletonScope.exitScope(threadStack);
							}
						} finally {
							scopeSet.restoreState(scopeState);
						}
					}
				}
			}
		}
		return MinutiaeMemoryCache_ForVerbsMethodAutoProvider.instance;
	}
}

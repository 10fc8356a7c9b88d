/*
 * Supplies FeedDbCacheCleaner instances for injection, both as a Provider and as a Lazy, by
 * delegating to FeedDbCacheCleaner.getInstance. Every get() runs createInstance again. This class
 * keeps no instance of its own, only the injector and the scope-aware injector taken from it at
 * construction.
 */
package com.facebook.api.feedcache.db;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_FeedDbCacheCleaner__com_facebook_api_feedcache_db_FeedDbCacheCleaner__INJECTED_BY_TemplateInjector implements Lazy<FeedDbCacheCleaner>, Provider<FeedDbCacheCleaner> {
    @Nullable
    private final ScopeAwareInjector scopeAwareInjector;
    private final InjectorLike injector;

    @Override
    public final FeedDbCacheCleaner get() {
        return createInstance();
    }

    Provider_FeedDbCacheCleaner__com_facebook_api_feedcache_db_FeedDbCacheCleaner__INJECTED_BY_TemplateInjector(InjectorLike injectorparam) {
        this.injector = injectorparam;
        // Read once here and may be null; createInstance checks for that before entering a scope.
        this.scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
    }

    private FeedDbCacheCleaner createInstance() {
        // Only a null result from this call leads to the injector-backed call below.
        FeedDbCacheCleaner data = FeedDbCacheCleaner.getInstance(null);
        if (data == null) {
            ScopeUnawareInjector reusableInjector = injector.getInjector().getScopeUnawareInjector();
            if (scopeAwareInjector != null) {
                // enterScope returns the previous scope. The finally block hands it back to
                // exitScope, so the scope is restored even if getInstance throws.
                Object priorScope = scopeAwareInjector.enterScope();
                try {
                    data = FeedDbCacheCleaner.getInstance(reusableInjector);
                } finally {
                    scopeAwareInjector.exitScope(priorScope);
                }
            } else {
                data = FeedDbCacheCleaner.getInstance(reusableInjector);
            }
        }
        return data;
    }
}

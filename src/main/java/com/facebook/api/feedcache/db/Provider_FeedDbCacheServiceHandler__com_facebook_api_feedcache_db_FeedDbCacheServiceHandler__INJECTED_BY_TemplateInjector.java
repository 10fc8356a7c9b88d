/*
 * Supplies FeedDbCacheServiceHandler instances for injection, as both a Provider and a Lazy, by
 * calling FeedDbCacheServiceHandler.getInstance. Nothing is cached here: each get() repeats
 * createInstance, using the injector passed in and the scope-aware injector read from it once in
 * the constructor.
 */
package com.facebook.api.feedcache.db;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_FeedDbCacheServiceHandler__com_facebook_api_feedcache_db_FeedDbCacheServiceHandler__INJECTED_BY_TemplateInjector implements Lazy<FeedDbCacheServiceHandler>, Provider<FeedDbCacheServiceHandler> {
    @Nullable
    private final ScopeAwareInjector scopeAwareInjector;
    private final InjectorLike injector;

    @Override
    public final FeedDbCacheServiceHandler get() {
        return createInstance();
    }

    Provider_FeedDbCacheServiceHandler__com_facebook_api_feedcache_db_FeedDbCacheServiceHandler__INJECTED_BY_TemplateInjector(InjectorLike injectorparam) {
        this.injector = injectorparam;
        // May be null; createInstance then calls getInstance without entering a scope.
        this.scopeAwareInjector = injector.getInjector().getScopeAwareInjector();
    }

    private FeedDbCacheServiceHandler createInstance() {
        // The injector-backed call below is made only if this call with a null injector returns
        // null.
        FeedDbCacheServiceHandler data = FeedDbCacheServiceHandler.getInstance(null);
        if (data == null) {
            ScopeUnawareInjector reusableInjector = injector.getInjector().getScopeUnawareInjector();
            if (scopeAwareInjector != null) {
                // The prior scope from enterScope is passed back to exitScope in finally, so a
                // throw from getInstance still leaves the scope restored.
                Object priorScope = scopeAwareInjector.enterScope();
                try {
                    data = FeedDbCacheServiceHandler.getInstance(reusableInjector);
                } finally {
                    scopeAwareInjector.exitScope(priorScope);
                }
            } else {
                data = FeedDbCacheServiceHandler.getInstance(reusableInjector);
            }
        }
        return data;
    }
}

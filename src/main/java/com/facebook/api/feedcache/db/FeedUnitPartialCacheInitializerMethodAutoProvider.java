/*
 * Supplies the FeedUnitPartialCacheInitializer that FeedDbCacheModule builds from the
 * FeedUnitPartialCache instance. getInstance keeps a single process-wide value built lazily inside
 * singleton scope. get calls the module method again on every call, so it does not reuse that
 * stored value.
 */
package com.facebook.api.feedcache.db;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;

public final class FeedUnitPartialCacheInitializerMethodAutoProvider extends AbstractProvider<FeedUnitPartialCache$FeedUnitPartialCacheInitializer> {
    private static volatile FeedUnitPartialCache$FeedUnitPartialCacheInitializer instance = null;

    /**
     * Uses this provider itself as the injector when looking up the FeedUnitPartialCache.
     */
    private FeedUnitPartialCache$FeedUnitPartialCacheInitializer provide() {
        return FeedDbCacheModule.provideFeedUnitPartialCacheInitializer(FeedUnitPartialCache.getInstance(this));
    }

    private static FeedUnitPartialCache$FeedUnitPartialCacheInitializer create(InjectorLike injectorLike) {
        return FeedDbCacheModule.provideFeedUnitPartialCacheInitializer(FeedUnitPartialCache.getInstance(injectorLike));
    }

    /**
     * A null injector only returns the stored value, which is null until a call with an injector
     * has built it. The lock and the second check ensure that racing callers create one value.
     * Scope state is restored on both the success path and the failure path before rethrowing.
     */
    public static FeedUnitPartialCache$FeedUnitPartialCacheInitializer getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (FeedUnitPartialCacheInitializerMethodAutoProvider.class) {
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte savedState = scopeSet.saveState();
                    try {
                        InjectorThreadStack enterScope = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = create(injectorLike.getInjector());
                        } catch (Throwable throwable) {
                            SingletonScope.exitScope(enterScope);
                            throw throwable;
                        }
                        SingletonScope.exitScope(enterScope);
                    } catch (Throwable throwable) {
                        scopeSet.restoreState(savedState);
                        throw throwable;
                    }
                    scopeSet.restoreState(savedState);
                }
            }
        }
        return instance;
    }

    @Override
    public final FeedUnitPartialCache$FeedUnitPartialCacheInitializer get() {
        return provide();
    }
}

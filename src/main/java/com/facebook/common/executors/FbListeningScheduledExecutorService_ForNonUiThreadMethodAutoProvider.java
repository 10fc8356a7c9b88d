/*
 * Lazily builds and caches the @ForNonUiThread scheduled executor. It fetches the non-UI Looper
 * from Looper_ForNonUiThreadMethodAutoProvider and passes it to
 * ExecutorsModule.provideNonUiThreadExecutorService, which wraps a new Handler on that Looper.
 * getInstance does this once, under double-checked locking and inside the injector's singleton
 * scope. get() skips the cache and builds a new executor on every call, taking the Looper through
 * this provider.
 */
package com.facebook.common.executors;


import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;

public final class FbListeningScheduledExecutorService_ForNonUiThreadMethodAutoProvider extends AbstractProvider {
    private static volatile FbListeningScheduledExecutorService INSTANCE = null;

    /**
     * Called only from getInstance, with the scope-aware injector.
     */
    private static FbListeningScheduledExecutorService createNonUiThreadExecutorService(InjectorLike injector) {
        return ExecutorsModule.provideNonUiThreadExecutorService(Looper_ForNonUiThreadMethodAutoProvider.getInstance(injector));
    }

    @Override
    public final Object get() {
        return provideNonUiThreadExecutorService();
    }

    private FbListeningScheduledExecutorService provideNonUiThreadExecutorService() {
        return ExecutorsModule.provideNonUiThreadExecutorService(Looper_ForNonUiThreadMethodAutoProvider.getInstance(this));
    }

    /**
     * A null injector with nothing cached returns null. The previous scope is restored in finally
     * even if fetching the Looper throws.
     */
    public static FbListeningScheduledExecutorService getInstance(@Nullable InjectorLike injector) {
        if (INSTANCE == null) {
            synchronized (FbListeningScheduledExecutorService_ForNonUiThreadMethodAutoProvider.class) {
                if (INSTANCE == null && injector != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte previousScope = scopeSet.saveScope();
                    try {
                        InjectorThreadStack injectorThreadStack = injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            INSTANCE = createNonUiThreadExecutorService(injector.getScopeAwareInjector());
                        } finally {
                            SingletonScope.exitScope(injectorThreadStack);
                        }
                    } finally {
                        scopeSet.restoreScope(previousScope);
                    }
                }
            }
        }
        return INSTANCE;
    }
}

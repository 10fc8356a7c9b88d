/*
 * Lazily creates and caches the @ForUiThreadImmediate executor, which ExecutorsModule builds as a
 * HandlerImmediateExecutorServiceImpl around a new Handler on the main Looper. Creation needs no
 * dependencies, yet getInstance still enters the injector's singleton scope and restores the
 * previous scope afterwards. get() bypasses the cache, so each call yields a separate executor
 * with its own Handler.
 */
package com.facebook.common.executors;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;

public final class FbListeningScheduledExecutorService_ForUiThreadImmediateMethodAutoProvider extends AbstractProvider {
    private static volatile FbListeningScheduledExecutorService INSTANCE = null;

    private static FbListeningScheduledExecutorService createUiThreadImmediateExecutorService() {
        return ExecutorsModule.provideUiThreadImmediateExecutorService();
    }

    @Override
    public final Object get() {
        return provideUiThreadImmediateExecutorService();
    }

    private static FbListeningScheduledExecutorService provideUiThreadImmediateExecutorService() {
        return ExecutorsModule.provideUiThreadImmediateExecutorService();
    }

    /**
     * Double-checked locking on the volatile INSTANCE: the outer check skips synchronisation once
     * the executor exists, and the inner one stops two racing callers from both creating it. A
     * null injector before creation returns null.
     */
    public static FbListeningScheduledExecutorService getInstance(@Nullable InjectorLike injector) {
        if (INSTANCE == null) {
            synchronized (FbListeningScheduledExecutorService_ForUiThreadImmediateMethodAutoProvider.class) {
                if (INSTANCE == null && injector != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte previousScope = scopeSet.saveScope();
                    try {
                        InjectorThreadStack injectorThreadStack = injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            injector.getScopeAwareInjector();
                            INSTANCE = createUiThreadImmediateExecutorService();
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

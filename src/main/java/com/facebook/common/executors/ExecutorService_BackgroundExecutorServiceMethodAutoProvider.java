/*
 * Lazily builds one process-wide background ExecutorService by passing a ThreadPoolFactory and a
 * background-work logger, both fetched through the injector, to
 * ExecutorsModule.provideBackgroundExecutorService. getInstance caches the result in a volatile
 * static field behind double-checked locking and builds it inside the injector's singleton scope.
 * get() does not use that cache: it calls the module method again on every call, resolving the
 * dependencies through this provider.
 */
package com.facebook.common.executors;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.util.concurrent.ExecutorService;

import javax.annotation.Nullable;

public final class ExecutorService_BackgroundExecutorServiceMethodAutoProvider extends AbstractProvider {
    private static volatile ExecutorService INSTANCE = null;

    /**
     * Called only from getInstance, with the scope-aware injector, so both dependencies are
     * resolved while the singleton scope entered there is active.
     */
    private static ExecutorService createBackgroundExecutorService(InjectorLike injector) {
        return ExecutorsModule.provideBackgroundExecutorService(ThreadPoolFactory.getInstance(injector), (BackgroundWorkLogger) BaseBackgroundWorkLogger.getInstance(injector));
    }

    @Override
    public final Object get() {
        return ExecutorsModule.provideBackgroundExecutorService(ThreadPoolFactory.getInstance(this), (BackgroundWorkLogger) BaseBackgroundWorkLogger.getInstance(this));
    }

    /**
     * With a null injector and nothing cached yet this returns null; once created, every caller
     * gets the cached instance whatever injector it passes.
     */
    public static ExecutorService getInstance(@Nullable InjectorLike injector) {
        if (INSTANCE == null) {
            synchronized (ExecutorService_BackgroundExecutorServiceMethodAutoProvider.class) {
                if (INSTANCE == null && injector != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    // The thread's current scope is saved here and restored in the outer finally,
                    // so it comes back even when entering the scope or creating the executor
                    // throws.
                    byte previousScope = scopeSet.saveScope();
                    try {
                        InjectorThreadStack injectorThreadStack = injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            INSTANCE = createBackgroundExecutorService(injector.getScopeAwareInjector());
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

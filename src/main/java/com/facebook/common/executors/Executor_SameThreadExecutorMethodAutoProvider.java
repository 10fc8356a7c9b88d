/*
 * Lazily creates and caches a single same-thread Executor, which ExecutorsModule takes from
 * Guava's MoreExecutors.directExecutor, so submitted tasks run on the calling thread. getInstance
 * uses double-checked locking on a volatile field and builds the executor inside the injector's
 * singleton scope. get() bypasses that cache and calls the module method directly.
 */
package com.facebook.common.executors;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class Executor_SameThreadExecutorMethodAutoProvider extends AbstractProvider {
    private static volatile Executor INSTANCE = null;

    private static Executor createSameThreadExecutor() {
        return ExecutorsModule.provideSameThreadExecutor();
    }

    @Override
    public final Object get() {
        return provideSameThreadExecutor();
    }

    private static Executor provideSameThreadExecutor() {
        return ExecutorsModule.provideSameThreadExecutor();
    }

    /**
     * Returns null if nothing is cached yet and the injector is null. The second null check inside
     * the lock stops two racing threads from both creating an instance, and the scope is restored
     * in finally.
     */
    public static Executor getInstance(@Nullable InjectorLike injector) {
        if (INSTANCE == null) {
            synchronized (Executor_SameThreadExecutorMethodAutoProvider.class) {
                if (INSTANCE == null && injector != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte previousScope = scopeSet.saveScope();
                    try {
                        InjectorThreadStack injectorThreadStack = injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            injector.getScopeAwareInjector();
                            INSTANCE = createSameThreadExecutor();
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

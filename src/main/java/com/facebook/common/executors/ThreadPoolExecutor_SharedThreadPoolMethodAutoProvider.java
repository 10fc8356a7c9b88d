/*
 * Caches one shared ThreadPoolExecutor that ExecutorsModule builds from the ThreadPoolFactory
 * singleton, using double-checked locking, while get() resolves one through this provider instead.
 */
package com.facebook.common.executors;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.util.concurrent.ThreadPoolExecutor;

import javax.annotation.Nullable;

public final class ThreadPoolExecutor_SharedThreadPoolMethodAutoProvider extends AbstractProvider {
    /**
     * Volatile so threads reading it outside the lock see a completely constructed pool.
     */
    private static volatile ThreadPoolExecutor instance;

    @Override
    public final Object get() {
        // Does not consult or fill the cached instance field.
        return createSharedThreadPool();
    }

    private static ThreadPoolExecutor createSharedThreadPoolFromInjector(InjectorLike input) {
        return ExecutorsModule.provideSharedThreadPool(ThreadPoolFactory.getInstance(input));
    }

    private ThreadPoolExecutor createSharedThreadPool() {
        return ExecutorsModule.provideSharedThreadPool(ThreadPoolFactory.getInstance(this));
    }

    public static ThreadPoolExecutor getInstance(@Nullable InjectorLike input) {
        if (instance == null) {
            synchronized (ThreadPoolExecutor_SharedThreadPoolMethodAutoProvider.class) {
                // Input is needed only for the first successful creation; once cached, a null
                // injector still gets the pool.
                if (instance == null && input != null) {
                    // Create the instance inside the singleton scope and restore the previous scope afterwards.
                    ScopeSet $iocstack = ScopeSet.get();
                    byte $ioctype = $iocstack.push();
                    try {
                        InjectorThreadStack $ss = input.getInstance(SingletonScope.class).enterScope();
                        try {
                            // If this throws, instance remains null and the next call retries.
                            instance = createSharedThreadPoolFromInjector(input.getInjector());
                        } finally {
                            SingletonScope.exitScope($ss);
                        }
                    } finally {
                        $iocstack.restore($ioctype);
                    }
                }
            }
        }
        return instance;
    }
}

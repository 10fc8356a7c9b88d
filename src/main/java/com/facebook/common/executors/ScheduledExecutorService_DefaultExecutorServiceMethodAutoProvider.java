/*
 * Supplies the default ScheduledExecutorService that ExecutorsModule builds from the
 * ThreadPoolFactory singleton, either cached process-wide by getInstance or resolved through this
 * provider by get().
 */
package com.facebook.common.executors;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.Nullable;

public final class ScheduledExecutorService_DefaultExecutorServiceMethodAutoProvider extends AbstractProvider {
    /**
     * Volatile so a thread that skips the lock in getInstance sees a fully built executor once
     * another thread has assigned it.
     */
    private static volatile ScheduledExecutorService instance;

    @Override
    public final Object get() {
        // Resolves through this provider and bypasses the cached instance field, which it neither
        // reads nor sets.
        return createExecutor();
    }

    private static ScheduledExecutorService createExecutorFromInjector(InjectorLike input) {
        return ExecutorsModule.provideDefaultExecutorService(ThreadPoolFactory.getInstance(input));
    }

    private ScheduledExecutorService createExecutor() {
        return ExecutorsModule.provideDefaultExecutorService(ThreadPoolFactory.getInstance(this));
    }

    /**
     * The first call with a non-null injector builds and caches the executor; later calls return
     * it whatever input they pass, and a null input before then returns null.
     */
    public static ScheduledExecutorService getInstance(@Nullable InjectorLike input) {
        if (instance == null) {
            synchronized (ScheduledExecutorService_DefaultExecutorServiceMethodAutoProvider.class) {
                if (instance == null && input != null) {
                    // Create the instance inside the singleton scope and restore the previous scope afterwards.
                    ScopeSet $iocstack = ScopeSet.get();
                    byte $ioctype = $iocstack.push();
                    try {
                        InjectorThreadStack $ss = input.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = createExecutorFromInjector(input.getInjector());
                        } finally {
                            // Scopes unwind in reverse order of entry; if creation throws,
                            // instance stays null and a later call tries again.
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

    public static Lazy<ScheduledExecutorService> getLazyInstance(InjectorLike input) {
        return new Provider_ScheduledExecutorService_DefaultExecutorServiceMethodAutoProvider__java_util_concurrent_ScheduledExecutorService__com_facebook_common_executors_DefaultExecutorService__INJECTED_BY_TemplateInjector(input);
    }
}

/*
 * Supplies the PerformanceLogger binding in two ways. A static, lazily created singleton built
 * from the application injector under the singleton scope, and a per-call path through get. Both
 * obtain a DelegatingPerformanceLogger and pass it through
 * PerformanceLoggerModule.providePerformanceLogger, which returns it unchanged.
 */
package com.facebook.performancelogger;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;

public final class PerformanceLoggerMethodAutoProvider extends AbstractProvider
{
    /**
     * Process-wide cache used only by the static getInstance; get never reads or writes it.
     */
    private static volatile PerformanceLogger instance;
    
    @Override
    public final Object get() {
        return this.provideLogger();
    }
    
    private static PerformanceLogger createInstance(final InjectorLike injectorLike) {
        return PerformanceLoggerModule.providePerformanceLogger(DelegatingPerformanceLogger.getInstance(injectorLike));
    }
    
    private PerformanceLogger provideLogger() {
        // This provider itself is passed as the injector source for the delegating logger.
        return PerformanceLoggerModule.providePerformanceLogger(DelegatingPerformanceLogger.getInstance(this));
    }
    
    public static PerformanceLogger getInstance(@Nullable final InjectorLike injectorLike) {
        if (PerformanceLoggerMethodAutoProvider.instance == null) {
            synchronized (PerformanceLoggerMethodAutoProvider.class) {
                // A null injector with no cached logger returns null and leaves the cache empty.
                if (PerformanceLoggerMethodAutoProvider.instance == null && injectorLike != null) {
                    // Build the instance inside the singleton scope.
                    ScopeSet scopeSet = ScopeSet.get();
                    byte oldScope = scopeSet.enter();
                    try {
                        InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            // Creation uses the application injector, so the cached logger depends
                            // only on application-scoped objects.
                            PerformanceLoggerMethodAutoProvider.instance = createInstance(injectorLike.getApplicationInjector());
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.exit(oldScope);
                    }
                }
            }
        }
        return PerformanceLoggerMethodAutoProvider.instance;
    }
    
    public static Lazy<PerformanceLogger> getLazy(final InjectorLike injectorLike) {
        // Wraps the injector in a generated provider class instead of resolving the logger now.
        return new Provider_PerformanceLoggerMethodAutoProvider__com_facebook_performancelogger_PerformanceLogger__INJECTED_BY_TemplateInjector(injectorLike);
    }
}

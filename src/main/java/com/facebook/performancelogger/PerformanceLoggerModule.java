/*
 * Binds the performance-logger library: configure relies on autoBind, the provider method maps
 * PerformanceLogger to the delegating logger, and two static accessors let tests fetch instances
 * from an FbInjector.
 */
package com.facebook.performancelogger;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

public class PerformanceLoggerModule extends AbstractLibraryModule
{
    @Override
    protected final void configure() {
        this.autoBind();
    }
    
    @Singleton
    static PerformanceLogger providePerformanceLogger(final DelegatingPerformanceLogger performanceLogger) {
        return performanceLogger;
    }
    
    public static PerformanceLogger getInstanceForTest_PerformanceLogger(final FbInjector fbInjector) {
        // Goes through the auto-provider's cached singleton, so repeated test calls share one
        // logger.
        return PerformanceLoggerMethodAutoProvider.getInstance((InjectorLike)fbInjector);
    }
    
    public static DefaultPerformanceLogger getInstanceForTest_DefaultPerformanceLogger(final FbInjector fbInjector) {
        return DefaultPerformanceLogger.getInstance(fbInjector);
    }
}

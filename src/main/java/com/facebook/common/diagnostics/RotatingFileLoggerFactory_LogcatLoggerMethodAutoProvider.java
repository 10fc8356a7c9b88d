/*
 * Injection provider whose get returns a RotatingFileLoggerFactory from DiagnosticsModule, built
 * from the DefaultBufferedWriterFactory instance and the current process name resolved through
 * this provider.
 */
package com.facebook.common.diagnostics;

import com.facebook.common.process.ProcessNameMethodAutoProvider;
import com.facebook.inject.AbstractProvider;

public final class RotatingFileLoggerFactory_LogcatLoggerMethodAutoProvider extends AbstractProvider {
    @Override
    public final Object get() {
        return createRotatingFileLoggerFactory();
    }

    private RotatingFileLoggerFactory createRotatingFileLoggerFactory() {
        return DiagnosticsModule.provideRotatingFileLoggerFactory((BufferedWriterFactory) DefaultBufferedWriterFactory.getInstance(), ProcessNameMethodAutoProvider.getInstance(this));
    }
}

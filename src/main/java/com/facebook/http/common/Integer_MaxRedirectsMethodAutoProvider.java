/*
 * Supplies the redirect limit by delegating to FbHttpModule.getMaxRedirects. The injector path
 * through get() and the static getMaxRedirects used by direct callers reach the same value through
 * separate private helpers.
 */
package com.facebook.http.common;

import com.facebook.inject.AbstractProvider;

/**
 * Provider for the @MaxRedirects value from FbHttpModule.
 */
public final class Integer_MaxRedirectsMethodAutoProvider
        extends AbstractProvider {
    @Override
    public final Object get() {
        return provideMaxRedirects();
    }

    private static Integer provideMaxRedirects() {
        return FbHttpModule.getMaxRedirects();
    }

    private static Integer loadMaxRedirects() {
        return FbHttpModule.getMaxRedirects();
    }

    public static Integer getMaxRedirects()  {
        return loadMaxRedirects();
    }
}

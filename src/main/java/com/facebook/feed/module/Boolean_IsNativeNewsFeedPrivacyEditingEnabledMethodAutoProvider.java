/*
 * Supplies the native news feed privacy editing switch from NewsFeedModule in two forms:
 * getInstance reads it once for a direct caller, and getProvider hands out a provider whose get
 * reads it on demand.
 */
package com.facebook.feed.module;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * The value comes from NewsFeedModule and needs nothing from the injector.
 */
public final class Boolean_IsNativeNewsFeedPrivacyEditingEnabledMethodAutoProvider extends AbstractProvider<Boolean> {
    /**
     * The injector is not consulted, and each call returns a new provider object, so two callers
     * never share one.
     */
    public static Provider<Boolean> getProvider(InjectorLike injector) {
        return new Boolean_IsNativeNewsFeedPrivacyEditingEnabledMethodAutoProvider();
    }

    public static Boolean getInstance(InjectorLike injector) {
        return NewsFeedModule.provideIsNativeNewsFeedPrivacyEditingEnabled();
    }

    /**
     * Asks NewsFeedModule on every call and keeps no copy of the answer in this object.
     */
    @Override
    public final Boolean get() {
        return NewsFeedModule.provideIsNativeNewsFeedPrivacyEditingEnabled();
    }
}

/*
 * Bridges PoolStatsTracker_CommonByteArrayPoolStatsTrackerMethodAutoProvider.getInstance to the
 * javax.inject Provider interface. Nothing is resolved when the provider is made, because the
 * constructor just stores the injector and get does the lookup.
 */
package com.facebook.imagepipeline.module;

import com.facebook.imagepipeline.common.PoolStatsTracker;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Provider handed out by PoolStatsTracker_CommonByteArrayPoolStatsTrackerMethodAutoProvider.getProvider: each get resolves the shared instance again through
 * the injector it was made with.
 */
public class Provider_PoolStatsTracker_CommonByteArrayPoolStatsTrackerMethodAutoProvider__com_facebook_imagepipeline_common_PoolStatsTracker__com_facebook_imagepipeline_common_CommonByteArrayPoolStatsTracker__INJECTED_BY_TemplateInjector implements Provider<PoolStatsTracker> {
    /**
     * The only state. It is dereferenced in get, so a null injector shows up there as a
     * NullPointerException, not at construction.
     */
    private final InjectorLike injector;

    /**
     * Package-private, so only classes in this package can create one.
     */
    Provider_PoolStatsTracker_CommonByteArrayPoolStatsTrackerMethodAutoProvider__com_facebook_imagepipeline_common_PoolStatsTracker__com_facebook_imagepipeline_common_CommonByteArrayPoolStatsTracker__INJECTED_BY_TemplateInjector(InjectorLike injector) {
        this.injector = injector;
    }

    @Override
    public final PoolStatsTracker get() {
        // Resolves through the stored injector's getInjector().getScopeUnawareInjector(), not
        // through the stored injector directly.
        return PoolStatsTracker_CommonByteArrayPoolStatsTrackerMethodAutoProvider.getInstance(injector.getInjector().getScopeUnawareInjector());
    }
}

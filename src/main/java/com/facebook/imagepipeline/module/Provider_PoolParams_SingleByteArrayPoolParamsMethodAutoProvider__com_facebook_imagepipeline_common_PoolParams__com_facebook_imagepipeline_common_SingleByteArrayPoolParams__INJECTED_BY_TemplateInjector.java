/*
 * Presents PoolParams_SingleByteArrayPoolParamsMethodAutoProvider.getInstance through the
 * javax.inject Provider interface. The constructor only keeps the injector, and get performs the
 * lookup.
 */
package com.facebook.imagepipeline.module;

import com.facebook.imagepipeline.common.PoolParams;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Provider handed out by PoolParams_SingleByteArrayPoolParamsMethodAutoProvider.getProvider: each get resolves the shared instance again through
 * the injector it was made with.
 */
public class Provider_PoolParams_SingleByteArrayPoolParamsMethodAutoProvider__com_facebook_imagepipeline_common_PoolParams__com_facebook_imagepipeline_common_SingleByteArrayPoolParams__INJECTED_BY_TemplateInjector implements Provider<PoolParams> {
    /**
     * The sole state. Because get dereferences it, a null injector fails in get rather than when
     * the provider is made.
     */
    private final InjectorLike injector;

    /**
     * Package-private, so only this package builds these providers.
     */
    Provider_PoolParams_SingleByteArrayPoolParamsMethodAutoProvider__com_facebook_imagepipeline_common_PoolParams__com_facebook_imagepipeline_common_SingleByteArrayPoolParams__INJECTED_BY_TemplateInjector(InjectorLike injector) {
        this.injector = injector;
    }

    @Override
    public final PoolParams get() {
        // Goes through getInjector().getScopeUnawareInjector() rather than passing the stored
        // injector straight to getInstance.
        return PoolParams_SingleByteArrayPoolParamsMethodAutoProvider.getInstance(injector.getInjector().getScopeUnawareInjector());
    }
}

/*
 * Defers getting the ImageRequestBuilderFactory until get is called. Each get resolves it through
 * the injector's scope-unaware injector instead of keeping the result.
 */
package com.facebook.imagepipeline.request;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Lazy handed out by ImageRequestBuilderFactory.getLazyInstance: each get returns the shared factory.
 */
public class Provider_ImageRequestBuilderFactory__com_facebook_imagepipeline_request_ImageRequestBuilderFactory__INJECTED_BY_TemplateInjector implements Lazy<ImageRequestBuilderFactory> {
    /**
     * The provider's only state; it is kept for the provider's whole life and read on every get.
     */
    private final InjectorLike injector;

    Provider_ImageRequestBuilderFactory__com_facebook_imagepipeline_request_ImageRequestBuilderFactory__INJECTED_BY_TemplateInjector(InjectorLike injector) {
        this.injector = injector;
    }

    @Override
    public final ImageRequestBuilderFactory get() {
        return ImageRequestBuilderFactory.getInstance(injector.getInjector().getScopeUnawareInjector());
    }
}

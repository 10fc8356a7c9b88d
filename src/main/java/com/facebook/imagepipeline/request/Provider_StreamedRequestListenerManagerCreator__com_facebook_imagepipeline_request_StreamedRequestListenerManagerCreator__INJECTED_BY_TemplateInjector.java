/*
 * Defers getting the StreamedRequestListenerManagerCreator until get is called. Each get resolves
 * it through the injector's scope-unaware injector, and nothing is cached between calls.
 */
package com.facebook.imagepipeline.request;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Lazy handed out by StreamedRequestListenerManagerCreator.getLazy: each get returns the shared
 * creator.
 */
public class Provider_StreamedRequestListenerManagerCreator__com_facebook_imagepipeline_request_StreamedRequestListenerManagerCreator__INJECTED_BY_TemplateInjector implements Lazy<StreamedRequestListenerManagerCreator> {
    /**
     * The provider's only state; it is kept for the provider's whole life and read again on every
     * get.
     */
    private final InjectorLike injector;

    Provider_StreamedRequestListenerManagerCreator__com_facebook_imagepipeline_request_StreamedRequestListenerManagerCreator__INJECTED_BY_TemplateInjector(InjectorLike injector) {
        this.injector = injector;
    }

    @Override
    public final StreamedRequestListenerManagerCreator get() {
        return StreamedRequestListenerManagerCreator.getInstance(injector.getInjector().getScopeUnawareInjector());
    }
}

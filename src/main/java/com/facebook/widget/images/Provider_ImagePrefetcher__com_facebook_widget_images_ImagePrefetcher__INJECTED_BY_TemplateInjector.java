/*
 * Keeps the injector it was made with and looks up the prefetcher on every get through the
 * scope-unaware injector, so nothing is resolved at construction.
 */
package com.facebook.widget.images;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Provider handed out by ImagePrefetcher.getProvider: each get returns the shared prefetcher.
 */
public class Provider_ImagePrefetcher__com_facebook_widget_images_ImagePrefetcher__INJECTED_BY_TemplateInjector implements Provider<ImagePrefetcher> {
    private final InjectorLike injector;

    Provider_ImagePrefetcher__com_facebook_widget_images_ImagePrefetcher__INJECTED_BY_TemplateInjector(InjectorLike injector) {
        this.injector = injector;
    }

    @Override
    public final ImagePrefetcher get() {
        return ImagePrefetcher.getInstance(injector.getInjector().getScopeUnawareInjector());
    }
}

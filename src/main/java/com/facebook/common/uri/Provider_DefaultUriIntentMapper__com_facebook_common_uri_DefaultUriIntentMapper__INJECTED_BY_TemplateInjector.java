/*
 * Resolves nothing when it is built. Each get calls DefaultUriIntentMapper.getInstance with the
 * held injector's scope-unaware injector, and this class keeps no copy of the result.
 */
package com.facebook.common.uri;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Handed out by DefaultUriIntentMapper: each get returns the shared DefaultUriIntentMapper.
 */
public class Provider_DefaultUriIntentMapper__com_facebook_common_uri_DefaultUriIntentMapper__INJECTED_BY_TemplateInjector implements Lazy<DefaultUriIntentMapper> {
    private final InjectorLike injector;

    Provider_DefaultUriIntentMapper__com_facebook_common_uri_DefaultUriIntentMapper__INJECTED_BY_TemplateInjector(InjectorLike injector) {
        this.injector = injector;
    }

    @Override
    public final DefaultUriIntentMapper get() {
        return DefaultUriIntentMapper.getInstance(injector.getInjector().getScopeUnawareInjector());
    }
}

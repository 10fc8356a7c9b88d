/*
 * Resolves nothing when it is built. Each get calls FbUriIntentHandler.getInstance with the held
 * injector's scope-unaware injector, and this class keeps no copy of the result.
 */
package com.facebook.common.uri;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Handed out by FbUriIntentHandler: each get returns the shared FbUriIntentHandler.
 */
public class Provider_FbUriIntentHandler__com_facebook_common_uri_FbUriIntentHandler__INJECTED_BY_TemplateInjector implements Provider<FbUriIntentHandler> {
    private final InjectorLike injector;

    Provider_FbUriIntentHandler__com_facebook_common_uri_FbUriIntentHandler__INJECTED_BY_TemplateInjector(InjectorLike injector) {
        this.injector = injector;
    }

    @Override
    public final FbUriIntentHandler get() {
        return FbUriIntentHandler.getInstance(injector.getInjector().getScopeUnawareInjector());
    }
}

/*
 * Supplies the app-enter controller on demand and defers building it until get is called. Each get
 * first asks for the existing singleton without an injector. Only when none exists yet does it
 * pass the scope-unaware injector to getInstance. That call is wrapped in the scope-aware
 * injector's enter and exit when one is present.
 */
package com.facebook.feed.data.qe;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_FeedDataLoadingOnAppEnterController__com_facebook_feed_data_qe_FeedDataLoadingOnAppEnterController__INJECTED_BY_TemplateInjector implements Lazy<FeedDataLoadingOnAppEnterController>, Provider<FeedDataLoadingOnAppEnterController> {
    private final InjectorLike injector;
    @Nullable
    private final ScopeAwareInjector scopeAwareInjector;

    Provider_FeedDataLoadingOnAppEnterController__com_facebook_feed_data_qe_FeedDataLoadingOnAppEnterController__INJECTED_BY_TemplateInjector(InjectorLike injectorLike) {
        this.injector = injectorLike;
        // Captured once at construction. It may be null, in which case creation runs without
        // entering an extra scope.
        this.scopeAwareInjector = injectorLike.getInjector().getScopeAwareInjector();
    }

    private FeedDataLoadingOnAppEnterController provideInstance() {
        // Passing null only reads the singleton and never builds it, so this is the cheap path
        // once the controller exists.
        FeedDataLoadingOnAppEnterController controller = FeedDataLoadingOnAppEnterController.getInstance(null);
        if (controller == null) {
            ScopeUnawareInjector scopeUnawareInjector = this.injector.getInjector().getScopeUnawareInjector();
            if (this.scopeAwareInjector != null) {
                Object token = this.scopeAwareInjector.enterScope();
                try {
                    controller = FeedDataLoadingOnAppEnterController.getInstance(scopeUnawareInjector);
                } finally {
                    this.scopeAwareInjector.exitScope(token);
                }
            } else {
                controller = FeedDataLoadingOnAppEnterController.getInstance(scopeUnawareInjector);
            }
        }
        return controller;
    }

    @Override
    public final FeedDataLoadingOnAppEnterController get() {
        return provideInstance();
    }
}

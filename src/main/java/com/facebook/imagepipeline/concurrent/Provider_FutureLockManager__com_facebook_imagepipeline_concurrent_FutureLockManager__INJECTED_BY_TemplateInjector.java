/*
 * Lazy whose get calls FutureLockManager.getInstance on every call, with the scope-unaware form of
 * the injector it was built with; it keeps no reference to the manager itself.
 */
package com.facebook.imagepipeline.concurrent;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Lazy handed out by FutureLockManager.getLazy: each get returns the shared lock manager.
 */
public class Provider_FutureLockManager__com_facebook_imagepipeline_concurrent_FutureLockManager__INJECTED_BY_TemplateInjector implements Lazy<FutureLockManager> {
    private final InjectorLike injector;

    /**
     * Package-private, so only code in this package can construct it.
     */
    Provider_FutureLockManager__com_facebook_imagepipeline_concurrent_FutureLockManager__INJECTED_BY_TemplateInjector(InjectorLike injector) {
        this.injector = injector;
    }

    @Override
    public final FutureLockManager get() {
        return FutureLockManager.getInstance(injector.getInjector().getScopeUnawareInjector());
    }
}

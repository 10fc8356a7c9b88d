/*
 * A javax.inject Provider that holds an injector and, on each get, asks
 * DrawableHierarchyControllerBuilder.getInstance for a builder through that injector.
 */
package com.facebook.drawablehierarchy.controller;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Provider handed out by DrawableHierarchyControllerBuilder.getProvider: each get builds a new
 * builder.
 */
public class Provider_DrawableHierarchyControllerBuilder__com_facebook_drawablehierarchy_controller_DrawableHierarchyControllerBuilder__INJECTED_BY_TemplateInjector implements Provider<DrawableHierarchyControllerBuilder> {
    private final InjectorLike injector;

    Provider_DrawableHierarchyControllerBuilder__com_facebook_drawablehierarchy_controller_DrawableHierarchyControllerBuilder__INJECTED_BY_TemplateInjector(InjectorLike injector) {
        this.injector = injector;
    }

    @Override
    public final DrawableHierarchyControllerBuilder get() {
        // The lookup goes through the scope-unaware injector rather than through the held injector
        // directly.
        return DrawableHierarchyControllerBuilder.getInstance(injector.getInjector().getScopeUnawareInjector());
    }
}

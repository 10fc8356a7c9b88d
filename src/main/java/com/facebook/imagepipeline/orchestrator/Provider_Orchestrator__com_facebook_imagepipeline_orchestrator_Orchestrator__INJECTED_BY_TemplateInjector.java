/*
 * Defers access to the orchestrator: nothing is built when this object is made. Each get goes
 * through the injector's scope-unaware injector to Orchestrator.getInstance, so the held injector
 * must still be usable whenever get is called.
 */
package com.facebook.imagepipeline.orchestrator;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Lazy handed out by Orchestrator.getLazyInstance: each get returns the shared orchestrator.
 */
public class Provider_Orchestrator__com_facebook_imagepipeline_orchestrator_Orchestrator__INJECTED_BY_TemplateInjector implements Lazy<Orchestrator> {
    private final InjectorLike injector;

    Provider_Orchestrator__com_facebook_imagepipeline_orchestrator_Orchestrator__INJECTED_BY_TemplateInjector(InjectorLike injector) {
        this.injector = injector;
    }

    @Override
    public final Orchestrator get() {
        return Orchestrator.getInstance(injector.getInjector().getScopeUnawareInjector());
    }
}

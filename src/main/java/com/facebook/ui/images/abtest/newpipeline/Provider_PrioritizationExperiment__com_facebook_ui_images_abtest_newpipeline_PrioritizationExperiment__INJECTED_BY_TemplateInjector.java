/*
 * Wraps an injector and, on each get, asks PrioritizationExperiment.getInstance for the experiment
 * through the scope-unaware injector.
 */
package com.facebook.ui.images.abtest.newpipeline;

import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Provider handed out by PrioritizationExperiment.getProvider: each get returns the shared
 * experiment.
 */
public class Provider_PrioritizationExperiment__com_facebook_ui_images_abtest_newpipeline_PrioritizationExperiment__INJECTED_BY_TemplateInjector implements Provider<PrioritizationExperiment> {
    private final InjectorLike injector;

    /**
     * Package-private, so only code in this package constructs it.
     */
    Provider_PrioritizationExperiment__com_facebook_ui_images_abtest_newpipeline_PrioritizationExperiment__INJECTED_BY_TemplateInjector(InjectorLike injector) {
        this.injector = injector;
    }

    @Override
    public final PrioritizationExperiment get() {
        // The lookup goes through the scope-unaware injector rather than through the held injector
        // directly.
        return PrioritizationExperiment.getInstance(injector.getInjector().getScopeUnawareInjector());
    }
}

/*
 * Supplies the per-upload photo limit from a quick experiment and also serves it as a Provider of
 * Integer. getInstance lazily builds one process-wide instance, using the controller taken from
 * the application injector. The controller calls getConfig, which turns the experiment parameters
 * into a config holding the limit. getMaxNumberPhotos asks the controller for that config on its
 * first call, logs exposure, and caches the result so later calls reuse the same value.
 */
package com.facebook.photos.experiments;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class MaxNumberPhotosPerUploadQuickExperiment implements QuickExperiment<MaxNumberPhotosPerUploadQuickExperiment$Config>, Provider<Integer> {
    /**
     * Volatile so that the unlocked first check in getInstance sees a fully built object once
     * another thread has set it.
     */
    private static volatile MaxNumberPhotosPerUploadQuickExperiment instance;
    private final QuickExperimentController controller;
    /**
     * Null until the first getMaxNumberPhotos call, and never replaced after that.
     */
    private MaxNumberPhotosPerUploadQuickExperiment$Config config;

    private static MaxNumberPhotosPerUploadQuickExperiment createInstance(InjectorLike injectorLike) {
        return new MaxNumberPhotosPerUploadQuickExperiment((QuickExperimentController) QuickExperimentControllerImpl.getInstance(injectorLike));
    }

    @Override // javax.inject.Provider
    public final Integer get() {
        return getMaxNumberPhotos();
    }

    @Override // com.facebook.abtest.qe.bootstrap.framework.QuickExperiment
    public final MaxNumberPhotosPerUploadQuickExperiment$Config getConfig(QuickExperimentParameters quickExperimentParameters) {
        return buildConfig(quickExperimentParameters);
    }

    public final Integer getMaxNumberPhotos() {
        // Only the first call fetches the config and records exposure, so exposure is logged once
        // per instance however often the limit is read.
        if (this.config == null) {
            this.config = this.controller.getConfig(this);
            this.controller.logExposure(this);
        }
        return Integer.valueOf(this.config.maxNumberPhotos);
    }

    public static MaxNumberPhotosPerUploadQuickExperiment getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (MaxNumberPhotosPerUploadQuickExperiment.class) {
                // Checked again inside the lock so that only one thread builds the instance. With
                // a null injector nothing is built, and null is returned until some call passes an
                // injector.
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte savedState = scopeSet.save();
                    try {
                        InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(injectorLike.getApplicationInjector());
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.restore(savedState);
                    }
                }
            }
        }
        return instance;
    }

    @Inject
    public MaxNumberPhotosPerUploadQuickExperiment(QuickExperimentController quickExperimentController) {
        this.controller = quickExperimentController;
    }

    private static MaxNumberPhotosPerUploadQuickExperiment$Config buildConfig(QuickExperimentParameters quickExperimentParameters) {
        // A missing "max" parameter gives 30, so the limit is 30 photos unless the experiment
        // supplies another value.
        return new MaxNumberPhotosPerUploadQuickExperiment$Config(quickExperimentParameters.getInt("max", 30));
    }
}

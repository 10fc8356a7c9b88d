/*
 * Answers whether the composer should precache the first photo by combining the cache experiment
 * with the broader Underwood experiment. The constructor reads the cache experiment's Config once
 * from the controller and keeps it for the life of the object. shouldPrecacheFirstPhoto first asks
 * UnderwoodQuickExperimentManager.isEnabled, and only when that gate passes does it log exposure
 * to the cache experiment and return its flag. getInstance builds the shared instance, and each
 * dependency comes from its own getInstance method.
 */
package com.facebook.composer.abtest;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UnderwoodCacheQuickExperimentManager {
    private static volatile UnderwoodCacheQuickExperimentManager instance;
    private final QuickExperimentController quickExperimentController;
    private final UnderwoodQuickExperimentManager underwoodQuickExperimentManager;
    private final UnderwoodCacheQuickExperiment underwoodCacheQuickExperiment;
    /**
     * Fetched once in the constructor and never refreshed by this class.
     */
    private final UnderwoodCacheQuickExperiment.Config config;

    private static UnderwoodCacheQuickExperimentManager create(InjectorLike injectorLike) {
        return new UnderwoodCacheQuickExperimentManager(QuickExperimentControllerImpl.getInstance(injectorLike), UnderwoodQuickExperimentManager.getInstance(injectorLike), UnderwoodCacheQuickExperiment.getInstance(injectorLike));
    }

    @Inject
    public UnderwoodCacheQuickExperimentManager(QuickExperimentController quickExperimentController, UnderwoodQuickExperimentManager underwoodQuickExperimentManager, UnderwoodCacheQuickExperiment underwoodCacheQuickExperiment) {
        this.quickExperimentController = quickExperimentController;
        this.underwoodQuickExperimentManager = underwoodQuickExperimentManager;
        this.underwoodCacheQuickExperiment = underwoodCacheQuickExperiment;
        this.config = this.quickExperimentController.getConfig(this.underwoodCacheQuickExperiment);
    }

    public final boolean shouldPrecacheFirstPhoto() {
        // isEnabled can log exposure to the Underwood experiment and still return false. When the
        // gate fails, the cache experiment is not logged and the answer is false whatever
        // precacheFirstPhoto holds.
        if (!this.underwoodQuickExperimentManager.isEnabled()) {
            return false;
        }
        this.quickExperimentController.logExposure(this.underwoodCacheQuickExperiment);
        return this.config.precacheFirstPhoto;
    }

    public static UnderwoodCacheQuickExperimentManager getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (UnderwoodCacheQuickExperimentManager.class) {
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte savedState = scopeSet.save();
                    try {
                        // The singleton is created inside the singleton scope.
                        InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            // Dependencies are resolved from the injector returned by
                            // getApplicationInjector rather than from the one passed in.
                            instance = create(injectorLike.getApplicationInjector());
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
}

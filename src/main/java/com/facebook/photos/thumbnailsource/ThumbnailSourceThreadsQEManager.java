/*
 * Puts the experiment controller and ThumbnailSourceThreadsQE behind one boolean check. The
 * manager is a lazily built singleton. Building it also resolves the controller and the experiment
 * through their own getInstance accessors. isEnabled first logs an exposure through the
 * controller, then reads the foregroundThreads flag from the controller's config for this
 * experiment.
 */
package com.facebook.photos.thumbnailsource;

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
public class ThumbnailSourceThreadsQEManager {
    /**
     * Volatile, so the unlocked first check in getInstance never sees a partly constructed
     * manager.
     */
    private static volatile ThumbnailSourceThreadsQEManager instance;
    private final QuickExperimentController controller;
    private final ThumbnailSourceThreadsQE experiment;

    private static ThumbnailSourceThreadsQEManager createManager(InjectorLike injector) {
        // The same injector feeds both singleton accessors, so the manager holds the shared
        // experiment instance rather than a new one.
        return new ThumbnailSourceThreadsQEManager(QuickExperimentControllerImpl.getInstance(injector), ThumbnailSourceThreadsQE.getInstance(injector));
    }

    @Inject
    public ThumbnailSourceThreadsQEManager(QuickExperimentController controller, ThumbnailSourceThreadsQE experiment) {
        this.controller = controller;
        this.experiment = experiment;
    }

    /**
     * Logs the exposure on each check, then reads the config.
     */
    public final boolean isEnabled() {
        this.controller.logExposure(experiment);
        // When the config comes from parameters lacking "foreground_threads", the flag is false
        // and this returns false.
        return this.controller.getConfig(experiment).foregroundThreads;
    }

    /**
     * Same double-checked scheme as the experiment singletons. A null injector before first
     * creation returns null, and the scope state is restored even if creation fails.
     */
    public static ThumbnailSourceThreadsQEManager getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (ThumbnailSourceThreadsQEManager.class) {
                if (instance == null && injector != null) {
                    // Build the singleton inside the singleton scope, then restore the previous scope state.
                    ScopeSet scopeSet = ScopeSet.get();
                    byte savedState = scopeSet.save();

                    try {
                        InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();

                        try {
                            instance = createManager(injector.getInjector());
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

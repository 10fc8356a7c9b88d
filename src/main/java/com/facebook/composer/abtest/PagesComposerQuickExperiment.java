/*
 * Defines a quick experiment whose parameters decide whether the Pages composer allows scheduling
 * and shows the publish-mode selector. getConfig turns the experiment's parameters into a Config
 * through buildConfig, which reads each flag with a false default. getInstance lazily builds one
 * shared instance under a class lock, inside the injector's singleton scope, and afterwards
 * restores the thread's saved scope state.
 */
package com.facebook.composer.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PagesComposerQuickExperiment implements QuickExperiment<PagesComposerQuickExperiment.Config> {
    /**
     * Volatile so that the unlocked null check in getInstance sees a fully published instance.
     */
    private static volatile PagesComposerQuickExperiment instance;

    public static class Config {
        /**
         * Whether scheduling is allowed, read from the "enable_schedule" parameter.
         */
        public boolean enableSchedule;
        // Whether the composer's footer shows the publish-mode (post, schedule, draft) selector.
        public boolean showPublishMode;

        public Config(boolean enableSchedule, boolean showPublishMode) {
            this.enableSchedule = enableSchedule;
            this.showPublishMode = showPublishMode;
        }
    }

    /**
     * Builds a new Config on every call; nothing is cached here.
     */
    public final Object getConfig(QuickExperimentParameters quickExperimentParameters) {
        return buildConfig(quickExperimentParameters);
    }

    private static PagesComposerQuickExperiment create() {
        return new PagesComposerQuickExperiment();
    }

    /**
     * Double-checked locking: the first test skips the lock once the instance exists. If no
     * instance exists yet and injectorLike is null, nothing is built and null is returned.
     */
    public static PagesComposerQuickExperiment getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (PagesComposerQuickExperiment.class) {
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    // This saved scope state is put back in the outer finally even if entering the
                    // scope or creating the instance throws, and the singleton scope is exited
                    // first, in reverse order of entry.
                    byte savedState = scopeSet.save();
                    try {
                        // The singleton is created inside the singleton scope.
                        InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            injectorLike.getApplicationInjector();
                            instance = create();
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
    public PagesComposerQuickExperiment() {
    }

    private static Config buildConfig(QuickExperimentParameters quickExperimentParameters) {
        // A missing "enable_schedule" or "show_publish_mode" parameter reads as false, so
        // scheduling and the publish-mode selector stay off by default.
        return new Config(
            quickExperimentParameters.getBoolean("enable_schedule", false),
            quickExperimentParameters.getBoolean("show_publish_mode", false));
    }
}

/*
 * Supplies the configuration for a quick experiment on profile question options by turning two
 * boolean experiment parameters into a Config object. A single shared instance is created lazily
 * through getInstance. getInstance builds it inside the injector's singleton scope, so any
 * dependencies resolved during creation are singleton-scoped.
 */
package com.facebook.identitygrowth.abtest;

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
public class ProfileQuestionOptionExperiment implements QuickExperiment<ProfileQuestionOptionExperiment$Config> {
    /**
     * Volatile so that the unlocked first check in getInstance sees a fully constructed object.
     */
    private static volatile ProfileQuestionOptionExperiment instance;

    private static ProfileQuestionOptionExperiment createInstance() {
        return new ProfileQuestionOptionExperiment();
    }

    public final Object getConfig(QuickExperimentParameters quickExperimentParameters) {
        return buildConfig(quickExperimentParameters);
    }

    @Inject
    public ProfileQuestionOptionExperiment() {
    }

    public static ProfileQuestionOptionExperiment getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (ProfileQuestionOptionExperiment.class) {
                // The second null check under the lock stops two threads from both creating the
                // instance. With a null injector and no instance yet, getInstance returns null.
                if (instance == null && injectorLike != null) {
                    // Scope state is saved here and restored in finally blocks, so the caller's
                    // scope stays unchanged even if creation throws.
                    ScopeSet scopeSet = ScopeSet.get();
                    byte b = scopeSet.saveState();
                    try {
                        InjectorThreadStack threadStack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            injectorLike.getApplicationInjector();
                            instance = createInstance();
                        } finally {
                            SingletonScope.exitScope(threadStack);
                        }
                    } finally {
                        scopeSet.restoreState(b);
                    }
                }
            }
        }
        return instance;
    }

    private static ProfileQuestionOptionExperiment$Config buildConfig(QuickExperimentParameters quickExperimentParameters) {
        // Both flags default to false when the experiment parameters do not set them, so an
        // unconfigured user gets neither option enabled.
        boolean showPredefinedOptions = quickExperimentParameters.getBoolean("show_predefined_options", false);
        boolean showSecondaryOptions = quickExperimentParameters.getBoolean("show_secondary_options", false);
        return new ProfileQuestionOptionExperiment$Config(showPredefinedOptions, showSecondaryOptions);
    }
}

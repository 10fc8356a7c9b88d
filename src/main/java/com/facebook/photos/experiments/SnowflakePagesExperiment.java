/*
 * Turns quick experiment parameters into a config carrying a page id list string, and exposes one
 * lazily built process-wide instance. getInstance saves the scope set and enters the singleton
 * scope before building the stateless object. It then exits the scope and restores the saved state
 * in finally blocks, even if construction throws. getConfig only delegates to buildConfig.
 */
package com.facebook.photos.experiments;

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
public class SnowflakePagesExperiment implements QuickExperiment<SnowflakePagesExperiment$Config> {
    /**
     * Volatile so that the unlocked first check in getInstance sees a complete object once it has
     * been set.
     */
    private static volatile SnowflakePagesExperiment instance;

    private static SnowflakePagesExperiment createInstance() {
        return new SnowflakePagesExperiment();
    }

    @Override // com.facebook.abtest.qe.bootstrap.framework.QuickExperiment
    public final SnowflakePagesExperiment$Config getConfig(QuickExperimentParameters quickExperimentParameters) {
        return buildConfig(quickExperimentParameters);
    }

    public static SnowflakePagesExperiment getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (SnowflakePagesExperiment.class) {
                // When no instance exists and the injector is null, nothing is built and the
                // method returns null.
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte savedState = scopeSet.save();
                    try {
                        InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            injectorLike.getApplicationInjector();
                            instance = createInstance();
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        // Restoring the saved state in finally leaves the caller's scope set as it
                        // was, even when construction or exitScope fails.
                        scopeSet.restore(savedState);
                    }
                }
            }
        }
        return instance;
    }

    @Inject
    public SnowflakePagesExperiment() {
    }

    private static SnowflakePagesExperiment$Config buildConfig(QuickExperimentParameters quickExperimentParameters) {
        // When "page_id_list" is absent, the config is built with null instead of a string.
        return new SnowflakePagesExperiment$Config(quickExperimentParameters.getString("page_id_list", null));
    }
}

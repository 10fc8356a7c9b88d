/*
 * Defines the strong persistent data loader experiment, which maps experiment parameters to a
 * config with one enabled flag. The instance holds no state. getInstance creates it once, the
 * first time it receives a non-null injector, under the class lock and inside the singleton scope.
 * A finally block restores the caller's scope state even if creation fails.
 */
package com.facebook.feed.data.qe;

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
public class PersistentDataLoaderQuickExperiment implements QuickExperiment<PersistentDataLoaderQuickExperiment$Config> {
    /**
     * Volatile, so the unlocked null check in getInstance sees a fully published instance.
     */
    private static volatile PersistentDataLoaderQuickExperiment instance;

    @Inject
    public PersistentDataLoaderQuickExperiment() {
    }

    public static PersistentDataLoaderQuickExperiment getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (PersistentDataLoaderQuickExperiment.class) {
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    // Saved before the scope is entered, so restoreState can undo any scope
                    // changes made during creation.
                    byte savedState = scopeSet.saveState();
                    try {
                        InjectorThreadStack enterScope = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            injectorLike.getApplicationInjector();
                            instance = createInstance();
                        } finally {
                            SingletonScope.exitScope(enterScope);
                        }
                    } finally {
                        scopeSet.restoreState(savedState);
                    }
                }
            }
        }
        return instance;
    }

    private static PersistentDataLoaderQuickExperiment createInstance() {
        return new PersistentDataLoaderQuickExperiment();
    }

    private static PersistentDataLoaderQuickExperiment$Config createConfig(QuickExperimentParameters quickExperimentParameters) {
        // "is_enabled" defaults to false, so absent parameters leave the loader experiment off.
        return new PersistentDataLoaderQuickExperiment$Config(quickExperimentParameters.getBoolean("is_enabled", false));
    }

    /**
     * Returns a newly built config on each call, typed as Object.
     */
    public final Object getConfig(QuickExperimentParameters quickExperimentParameters) {
        return createConfig(quickExperimentParameters);
    }
}

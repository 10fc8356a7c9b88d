/*
 * Supplies the quick experiment config that can force the save nux to show, read from the boolean
 * parameter force_show_nux. getInstance lazily creates one shared instance inside the injector's
 * singleton scope. getConfig builds a fresh config from the given parameters on each call.
 */
package com.facebook.nux.qe;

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
public class SaveNuxQuickExperiment implements QuickExperiment<SaveNuxQuickExperiment$Config> {
    private static volatile SaveNuxQuickExperiment sInstance;

    private static SaveNuxQuickExperiment createInstance() {
        return new SaveNuxQuickExperiment();
    }

    private static SaveNuxQuickExperiment$Config readConfig(QuickExperimentParameters quickExperimentParameters) {
        // A missing force_show_nux parameter falls back to false, so the nux is forced only when
        // the experiment sets it.
        return new SaveNuxQuickExperiment$Config(quickExperimentParameters.getBoolean("force_show_nux", false));
    }

    @Inject
    public SaveNuxQuickExperiment() {
    }

    // Lazily creates the singleton inside the singleton scope, restoring the previous scope afterwards.
    public static SaveNuxQuickExperiment getInstance(@Nullable InjectorLike injectorLike) {
        // The unlocked check skips synchronization once the instance exists; the volatile field
        // makes the published instance visible to other threads.
        if (sInstance == null) {
            synchronized (SaveNuxQuickExperiment.class) {
                // Rechecked under the lock so that only one thread creates the instance; with a
                // null injector and no instance yet, nothing is created and null is returned.
                if (sInstance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte previousScope = scopeSet.saveScope();
                    try {
                        SaveNuxQuickExperiment instance;
                        InjectorThreadStack enterScope = injectorLike.getScope(SingletonScope.class).enterScope();
                        try {
                            injectorLike.getApplicationInjector();
                            instance = createInstance();
                            sInstance = instance;
                        } finally {
                            // Scopes unwind in reverse order: the singleton scope is exited before
                            // the saved scope set is restored, and both happen even if creation
                            // throws.
                            SingletonScope.exitScope(enterScope);
                        }
                    } finally {
                        scopeSet.restoreScope(previousScope);
                    }
                }
            }
        }
        return sInstance;
    }

    public final Object getConfig(QuickExperimentParameters quickExperimentParameters) {
        // No caching: each call reads the parameters again and returns a new config object.
        return readConfig(quickExperimentParameters);
    }
}

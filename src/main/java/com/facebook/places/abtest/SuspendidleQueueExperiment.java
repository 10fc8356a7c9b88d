/*
 * Defines the SuspendidleQueueExperiment quick experiment, whose config comes from the "enable"
 * flag in the experiment parameters. The class holds one lazily created, process-wide instance.
 * getInstance builds it under a lock the first time it receives a non-null injector and returns
 * the stored value afterwards, and getLazy wraps that lookup in a provider.
 */
package com.facebook.places.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SuspendidleQueueExperiment
implements QuickExperiment<SuspendidleQueueExperiment$Config> {
    /**
     * Volatile so that the unlocked null check in getInstance sees a fully built object once
     * another thread has published it.
     */
    private static volatile SuspendidleQueueExperiment instance;

    private static SuspendidleQueueExperiment createInstance() {
        return new SuspendidleQueueExperiment();
    }

    public final Object getConfig(QuickExperimentParameters quickExperimentParameters) {
        return createConfig(quickExperimentParameters);
    }

    @Inject
    public SuspendidleQueueExperiment() {
    }

    /**
     * With a null injector this never creates the instance; it returns whatever is stored, which
     * is null before the first injector-backed call.
     */
    public static SuspendidleQueueExperiment getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (SuspendidleQueueExperiment.class) {
                // This second check under the lock stops two threads that both passed the outer
                // check from building two instances.
                if (instance == null && injectorLike != null) {
                    // The singleton is created inside the singleton scope; both scopes are restored afterwards.
                    ScopeSet scopeSet = ScopeSet.get();
                    byte previousScope = scopeSet.enter();
                    try {
                        InjectorThreadStack threadStack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            injectorLike.getApplicationInjector();
                            instance = SuspendidleQueueExperiment.createInstance();
                        }
                        finally {
                            SingletonScope.exitScope(threadStack);
                        }
                    }
                    finally {
                        scopeSet.exit(previousScope);
                    }
                }
            }
        }
        return instance;
    }

    private static SuspendidleQueueExperiment$Config createConfig(QuickExperimentParameters quickExperimentParameters) {
        // false is the fallback for "enable" when the parameters don't supply it.
        return new SuspendidleQueueExperiment$Config(quickExperimentParameters.getBoolean("enable", false), (byte) 0);
    }

    public static Lazy<SuspendidleQueueExperiment> getLazy(InjectorLike injectorLike) {
        return new Provider_SuspendidleQueueExperiment__com_facebook_places_abtest_SuspendidleQueueExperiment__INJECTED_BY_TemplateInjector(injectorLike);
    }
}

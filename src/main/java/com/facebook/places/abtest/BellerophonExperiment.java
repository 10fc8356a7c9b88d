/*
 * Defines a quick experiment whose single parameter, "enable", becomes a false-by-default flag in
 * a config built fresh for each getConfig call. getInstance builds and caches one instance inside
 * the singleton scope using double-checked locking. getLazy returns a Lazy provider over the
 * injector instead.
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
public class BellerophonExperiment implements QuickExperiment<BellerophonExperiment$Config> {
    /**
     * Volatile, so the lock-free null check in getInstance is safe to read across threads.
     */
    private static volatile BellerophonExperiment instance;

    private static BellerophonExperiment createInstance() {
        return new BellerophonExperiment();
    }

    public final Object getConfig(QuickExperimentParameters params) {
        // Parses on every call, so changed parameters show up in the next config.
        return this.parseConfig(params);
    }

    @Inject
    BellerophonExperiment() {
    }

    private BellerophonExperiment$Config parseConfig(QuickExperimentParameters params) {
        // Passes this experiment, the "enable" flag and a fixed byte argument. Parameters without
        // "enable" give false.
        return new BellerophonExperiment$Config(this, params.getBoolean("enable", false), (byte) 0);
    }

    /**
     * The first call with a non-null injector creates the instance, and later calls return it
     * without locking. If the injector is null and nothing has been built yet, this returns null.
     */
    public static BellerophonExperiment getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (BellerophonExperiment.class) {
                if (instance == null && injector != null) {
                    // Build the singleton inside the singleton scope, then restore the previous scope state.
                    ScopeSet scopeSet = ScopeSet.get();
                    byte savedState = scopeSet.save();

                    try {
                        InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();

                        try {
                            injector.getInjector();
                            instance = createInstance();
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

    /**
     * Wraps the injector in a provider typed as Lazy and creates no experiment itself.
     */
    public static Lazy<BellerophonExperiment> getLazy(InjectorLike injector) {
        return new Provider_BellerophonExperiment__com_facebook_places_abtest_BellerophonExperiment__INJECTED_BY_TemplateInjector(injector);
    }
}

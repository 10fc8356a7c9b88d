/*
 * Defines a quick experiment that reads two parameters into one config: the int
 * "prefetch_threshold" (default 0) and the boolean "enabled" (default false). getInstance builds
 * one shared instance lazily inside the singleton scope. getConfig reparses on every call, and
 * getLazy returns a Lazy provider over the injector.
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
public class CheckinPrefetchExperiment implements QuickExperiment<CheckinPrefetchExperiment$Config> {
    /**
     * Volatile, so the unlocked null check in getInstance never sees a partly built instance.
     */
    private static volatile CheckinPrefetchExperiment instance;

    private static CheckinPrefetchExperiment createInstance() {
        return new CheckinPrefetchExperiment();
    }

    public final Object getConfig(QuickExperimentParameters params) {
        // Each call parses the given parameters again and returns a new config.
        return this.parseConfig(params);
    }

    /**
     * Uses double-checked locking to create the instance once. If the injector is null and nothing
     * exists yet, this returns null.
     */
    public static CheckinPrefetchExperiment getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (CheckinPrefetchExperiment.class) {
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

    @Inject
    CheckinPrefetchExperiment() {
    }

    private CheckinPrefetchExperiment$Config parseConfig(QuickExperimentParameters params) {
        // The config receives this experiment, the threshold, the flag and a fixed byte argument.
        // Empty parameters give threshold 0 and enabled false.
        return new CheckinPrefetchExperiment$Config(this, params.getInt("prefetch_threshold", 0), params.getBoolean("enabled", false), (byte) 0);
    }

    /**
     * Only wraps the injector in a Lazy provider, so no experiment is built here.
     */
    public static Lazy<CheckinPrefetchExperiment> getLazy(InjectorLike injector) {
        return new Provider_CheckinPrefetchExperiment__com_facebook_places_abtest_CheckinPrefetchExperiment__INJECTED_BY_TemplateInjector(injector);
    }
}

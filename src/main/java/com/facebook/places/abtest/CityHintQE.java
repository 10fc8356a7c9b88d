/*
 * Defines a quick experiment whose single boolean parameter, "enabled", defaults to false and is
 * parsed into a new config on each getConfig call. getInstance builds one shared instance lazily
 * inside the singleton scope. getLazy returns a Lazy provider over the injector for callers that
 * resolve it later.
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
public class CityHintQE implements QuickExperiment<CityHintQE$Config> {
    /**
     * Volatile, so threads that see a non-null value on the unlocked check also see a fully
     * constructed object.
     */
    private static volatile CityHintQE instance;

    private static CityHintQE createInstance() {
        return new CityHintQE();
    }

    public final Object getConfig(QuickExperimentParameters params) {
        // Delegates to the static parser, and no config is kept between calls.
        return this.parseConfig(params);
    }

    /**
     * The first call with a non-null injector creates the singleton under the class lock, and
     * later calls skip the lock. A null injector before creation returns null.
     */
    public static CityHintQE getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (CityHintQE.class) {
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
    public CityHintQE() {
    }

    private static CityHintQE$Config parseConfig(QuickExperimentParameters params) {
        // Example: parameters missing "enabled" yield a config whose flag is false.
        return new CityHintQE$Config(params.getBoolean("enabled", false));
    }

    /**
     * Constructs a provider around the injector and returns it as a Lazy, without creating the
     * experiment.
     */
    public static Lazy<CityHintQE> getLazy(InjectorLike injector) {
        return new Provider_CityHintQE__com_facebook_places_abtest_CityHintQE__INJECTED_BY_TemplateInjector(injector);
    }
}

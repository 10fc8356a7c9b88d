/*
 * Defines a quick experiment whose single parameter, "enabled", defaults to false and is stored in
 * the nested immutable Config. getInstance lazily builds one shared instance inside the singleton
 * scope, and getConfig parses the given parameters into a new Config on each call. getLazy offers
 * a Lazy provider over the injector for deferred lookup.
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
import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CheckinEventsExperiment implements QuickExperiment<CheckinEventsExperiment.Config> {
    /**
     * Volatile, so the double-checked read in getInstance sees a fully constructed instance.
     */
    private static volatile CheckinEventsExperiment instance;

    private static CheckinEventsExperiment createInstance() {
        return new CheckinEventsExperiment();
    }

    public final Object getConfig(QuickExperimentParameters params) {
        // Returns a new Config for each call, built from exactly the parameters passed in.
        return this.parseConfig(params);
    }

    /**
     * Creates the singleton at most once under the class lock. A null injector before creation
     * leaves it unset, and the method returns null.
     */
    public static CheckinEventsExperiment getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (CheckinEventsExperiment.class) {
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
    CheckinEventsExperiment() {
    }

    private static Config parseConfig(QuickExperimentParameters params) {
        // Example: parameters with no "enabled" key produce a Config whose flag is false.
        return new Config(params.getBoolean("enabled", false));
    }

    /**
     * Returns a provider built around the injector. No experiment instance is created by this
     * call.
     */
    public static Lazy<CheckinEventsExperiment> getLazy(InjectorLike injector) {
        return new Provider_CheckinEventsExperiment__com_facebook_places_abtest_CheckinEventsExperiment__INJECTED_BY_TemplateInjector(injector);
    }

    @Immutable
    public static class Config {
        private final boolean enabled;

        private Config(boolean enabled) {
            this.enabled = enabled;
        }
    }
}

/*
 * Defines a quick experiment that reads one string parameter, "entry_point", into a config. The
 * parameter defaults to "disabled" when missing. getInstance builds a single shared instance
 * lazily inside the singleton scope. getConfig parses the parameters it is handed into a new
 * config each time.
 */
package com.facebook.places.abtest;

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
public class CardsDuringCheckinExperiment implements QuickExperiment<CardsDuringCheckinExperiment$Config> {
    /**
     * Volatile, which lets getInstance check it without the lock and still see a complete object.
     */
    private static volatile CardsDuringCheckinExperiment instance;

    private static CardsDuringCheckinExperiment createInstance() {
        return new CardsDuringCheckinExperiment();
    }

    public final Object getConfig(QuickExperimentParameters params) {
        // Delegates to the static parser, and nothing is cached between calls.
        return this.parseConfig(params);
    }

    /**
     * The unlocked check returns a built instance quickly, and the locked recheck keeps creation
     * to one thread. If the injector is null before creation, this returns null.
     */
    public static CardsDuringCheckinExperiment getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (CardsDuringCheckinExperiment.class) {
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
    public CardsDuringCheckinExperiment() {
    }

    private static CardsDuringCheckinExperiment$Config parseConfig(QuickExperimentParameters params) {
        // Example: parameters with no "entry_point" entry give a config holding the string
        // "disabled". Any other value is passed through unchanged.
        return new CardsDuringCheckinExperiment$Config(
                params.getString("entry_point", "disabled"));
    }
}

/*
 * Turns quick-experiment parameters into a config that carries one flag, read from the
 * "redesign_enabled" parameter with false passed as its default. getInstance lazily builds a
 * single shared instance using double-checked locking on a volatile field. The instance is created
 * inside the singleton scope, and the thread's earlier scope set is put back afterwards.
 */
package com.facebook.crowdsourcing.qe;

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
public class SuggestEditsQE implements QuickExperiment<SuggestEditsQE$Config> {

    @Override
    public final SuggestEditsQE$Config getConfig(QuickExperimentParameters parameters) {
        boolean redesignEnabled = parameters.getBoolean("redesign_enabled", false);
        return new SuggestEditsQE$Config(redesignEnabled);
    }

    @Inject
    public SuggestEditsQE () {
    }

    public static SuggestEditsQE getInstance (@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (SuggestEditsQE.class) {
                // With a null injector nothing is created, so the call returns null until some
                // caller supplies an injector.
                if (instance == null && injector != null) {
                    // Create the instance inside the singleton scope, restoring the previous scopes afterwards.
                    ScopeSet scopeSet = ScopeSet.get();
                    // The scopes are saved before the singleton scope is entered so that the
                    // finally block can restore them even if create throws.
                    byte savedScopes = scopeSet.save();
                    try {
                        InjectorThreadStack stack =
                                injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            injector.getInjector();
                            instance = create();
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.restore(savedScopes);
                    }
                }
            }
        }
        return instance;
    }

    private static SuggestEditsQE create() {
        return new SuggestEditsQE();
    }

    /**
     * The field must be volatile so the unlocked read in getInstance sees a fully constructed
     * instance that another thread published.
     */
    private static volatile SuggestEditsQE instance = null;
}

/*
 * Supplies a singleton quick-experiment object whose config holds one string, a static map URL
 * read from the experiment parameters under the key "url", with a built-in default passed to
 * getString. getInstance creates the single instance once, inside the injector's singleton scope,
 * and getConfig hands parameters to readConfig to build the config.
 */
package com.facebook.maps.abtest;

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
public class StaticMapQuickExperiment implements QuickExperiment<StaticMapQuickExperiment$Config> {
    /**
     * Volatile so that double-checked locking publishes a fully built instance to other threads.
     */
    private static volatile StaticMapQuickExperiment instance;

    private static StaticMapQuickExperiment createInstance() {
        return new StaticMapQuickExperiment();
    }

    public final Object getConfig(QuickExperimentParameters quickExperimentParameters) {
        return readConfig(quickExperimentParameters);
    }

    // Lazily creates the singleton while the injector is inside the singleton scope.
    public static StaticMapQuickExperiment getInstance(@Nullable InjectorLike injectorLike) {
        // The unlocked check skips locking once the instance exists; the second check stops a
        // thread that waited on the lock from creating another one.
        if (instance == null) {
            synchronized (StaticMapQuickExperiment.class) {
                if (instance == null) {
                    // With a null injector nothing is created, so null is returned until some call
                    // supplies an injector.
                    if (injectorLike != null) {
                        ScopeSet scopeSet = ScopeSet.get();
                        // The previous scope value is kept so the finally block can restore it
                        // even if creation throws.
                        byte previousScope = scopeSet.enter();
                        try {
                            SingletonScope singletonScope = injectorLike.getInstance(SingletonScope.class);
                            InjectorThreadStack enterScope = singletonScope.enterScope();
                            try {
                                injectorLike.prepare();
                                instance = createInstance();
                            } finally {
                                // Leaving the singleton scope in finally keeps it from staying
                                // entered when prepare or construction fails.
                                SingletonScope.exitScope(enterScope);
                            }
                        } finally {
                            scopeSet.restore(previousScope);
                        }
                    }
                }
            }
        }
        return instance;
    }

    @Inject
    public StaticMapQuickExperiment() {
    }

    private static StaticMapQuickExperiment$Config readConfig(QuickExperimentParameters quickExperimentParameters) {
        return new StaticMapQuickExperiment$Config(quickExperimentParameters.getString("url", "http://maps.google.com/maps/api/staticmap"));
    }
}

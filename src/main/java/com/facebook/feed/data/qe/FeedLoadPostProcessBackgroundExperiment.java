/*
 * Defines the background post-processing experiment for feed loads. It supplies an experiment name
 * resolved at call time and turns experiment parameters into a config carrying one enabled flag.
 * getInstance builds the single instance lazily with double-checked locking, taking the name
 * utility from the application injector inside the singleton scope. The caller's scope state is
 * restored afterwards. A null injector never triggers construction, so getInstance returns null
 * until a call with a real injector has run.
 */
package com.facebook.feed.data.qe;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentNameUtil;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FeedLoadPostProcessBackgroundExperiment implements QuickExperiment<FeedLoadPostProcessBackgroundExperiment$Config> {
    private static volatile FeedLoadPostProcessBackgroundExperiment instance;
    private final QuickExperimentNameUtil quickExperimentNameUtil;

    @Inject
    public FeedLoadPostProcessBackgroundExperiment(QuickExperimentNameUtil quickExperimentNameUtil) {
        this.quickExperimentNameUtil = quickExperimentNameUtil;
    }

    public static FeedLoadPostProcessBackgroundExperiment getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (FeedLoadPostProcessBackgroundExperiment.class) {
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte savedState = scopeSet.saveState();
                    try {
                        InjectorThreadStack enterScope = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = createInstance(injectorLike.getApplicationInjector());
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

    private static FeedLoadPostProcessBackgroundExperiment createInstance(InjectorLike injectorLike) {
        return new FeedLoadPostProcessBackgroundExperiment(QuickExperimentNameUtil.getInstance(injectorLike));
    }

    public final String getExperimentName() {
        // The base name goes through the name utility on every call instead of being stored, so
        // the result is whatever that utility returns at the time.
        return this.quickExperimentNameUtil.resolveName("fb4a_feed_load_post_process_background");
    }

    private static FeedLoadPostProcessBackgroundExperiment$Config createConfig(QuickExperimentParameters quickExperimentParameters) {
        // The key here is "enabled", not "is_enabled". A missing value means disabled.
        return new FeedLoadPostProcessBackgroundExperiment$Config(quickExperimentParameters.getBoolean("enabled", false));
    }

    /**
     * Builds a fresh config object on each call from the given parameters.
     */
    public final Object getConfig(QuickExperimentParameters quickExperimentParameters) {
        return createConfig(quickExperimentParameters);
    }
}

/*
 * Defines the app-enter feed data loading experiment, which turns raw experiment parameters into a
 * typed config holding one enabled flag. A single stateless instance is created lazily under the
 * class lock the first time getInstance receives a non-null injector. Later calls return that
 * instance. Calls with null return null if no instance exists yet.
 */
package com.facebook.feed.data.qe;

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
public class FeedDataLoadingOnAppEnterQuickExperiment implements QuickExperiment<FeedDataLoadingOnAppEnterQuickExperiment$Config> {
    private static volatile FeedDataLoadingOnAppEnterQuickExperiment instance;

    @Inject
    public FeedDataLoadingOnAppEnterQuickExperiment() {
    }

    public static FeedDataLoadingOnAppEnterQuickExperiment getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (FeedDataLoadingOnAppEnterQuickExperiment.class) {
                // Checked again under the lock so that concurrent first callers create only one
                // instance.
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte savedState = scopeSet.saveState();
                    try {
                        InjectorThreadStack enterScope = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            injectorLike.getApplicationInjector();
                            instance = createInstance();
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

    private static FeedDataLoadingOnAppEnterQuickExperiment createInstance() {
        return new FeedDataLoadingOnAppEnterQuickExperiment();
    }

    private static FeedDataLoadingOnAppEnterQuickExperiment$Config createConfig(QuickExperimentParameters quickExperimentParameters) {
        // A missing "is_enabled" parameter reads as false, so the experiment stays off unless the
        // parameters turn it on.
        return new FeedDataLoadingOnAppEnterQuickExperiment$Config(quickExperimentParameters.getBoolean("is_enabled", false));
    }

    /**
     * Declared to return Object, and builds a new config on every call from the parameters passed
     * in.
     */
    public final Object getConfig(QuickExperimentParameters quickExperimentParameters) {
        return createConfig(quickExperimentParameters);
    }
}

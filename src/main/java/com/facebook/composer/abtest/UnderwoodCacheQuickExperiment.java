/*
 * Defines a quick experiment whose single parameter, "precache_first_photo", decides whether the
 * first photo is precached. getConfig builds a fresh Config from the parameters through
 * buildConfig, and getInstance lazily creates one shared instance with double-checked locking
 * inside the injector's singleton scope.
 */
package com.facebook.composer.abtest;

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
public class UnderwoodCacheQuickExperiment implements QuickExperiment<UnderwoodCacheQuickExperiment.Config> {
    /**
     * Volatile so that a thread which skips the lock in getInstance still sees the finished
     * object.
     */
    private static volatile UnderwoodCacheQuickExperiment instance;

    public static class Config {
        public boolean precacheFirstPhoto;

        public Config(boolean precacheFirstPhoto) {
            this.precacheFirstPhoto = precacheFirstPhoto;
        }
    }

    public final Object getConfig(QuickExperimentParameters quickExperimentParameters) {
        return buildConfig(quickExperimentParameters);
    }

    private static UnderwoodCacheQuickExperiment create() {
        return new UnderwoodCacheQuickExperiment();
    }

    @Inject
    public UnderwoodCacheQuickExperiment() {
    }

    private static Config buildConfig(QuickExperimentParameters quickExperimentParameters) {
        // An absent parameter reads as false, so precaching stays off unless the experiment sets
        // it.
        return new Config(quickExperimentParameters.getBoolean("precache_first_photo", false));
    }

    /**
     * Returns null when called with a null injector before any instance exists; once the instance
     * is created, the injector argument is ignored.
     */
    public static UnderwoodCacheQuickExperiment getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (UnderwoodCacheQuickExperiment.class) {
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    // The scope state captured here is restored in the outer finally whether or
                    // not creation succeeds, after the singleton scope has been exited.
                    byte savedState = scopeSet.save();
                    try {
                        // The singleton is created inside the singleton scope.
                        InjectorThreadStack stack = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            injectorLike.getApplicationInjector();
                            instance = create();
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
}

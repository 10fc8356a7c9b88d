/*
 * Defines a quick experiment with a single parameter, "foreground_threads", which becomes a
 * boolean config that defaults to false. getInstance builds one shared instance lazily inside the
 * singleton scope. getConfig parses whatever parameters the experiment framework passes in and
 * returns a new config on each call.
 */
package com.facebook.photos.thumbnailsource;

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
public class ThumbnailSourceThreadsQE implements QuickExperiment<ThumbnailSourceThreadsQE$Config> {
    /**
     * Volatile, so a thread that passes the unlocked null check still sees a fully built instance.
     */
    private static volatile ThumbnailSourceThreadsQE instance;

    private static ThumbnailSourceThreadsQE createInstance() {
        return new ThumbnailSourceThreadsQE();
    }

    @Override
    public final ThumbnailSourceThreadsQE$Config getConfig(QuickExperimentParameters params) {
        return parseConfig(params);
    }

    @Inject
    public ThumbnailSourceThreadsQE() {
    }

    /**
     * Double-checked locking: the outer check keeps later calls lock-free, and the inner check
     * stops two threads from both building an instance. With a null injector and no instance yet,
     * this returns null.
     */
    public static ThumbnailSourceThreadsQE getInstance(@Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (ThumbnailSourceThreadsQE.class) {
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

    private static ThumbnailSourceThreadsQE$Config parseConfig(QuickExperimentParameters params) {
        // Example: parameters without "foreground_threads" yield a config whose flag is false.
        return new ThumbnailSourceThreadsQE$Config(params.getBoolean("foreground_threads", false));
    }
}

/*
 * Provides a lazily created singleton whose only job is wrapping QuickExperimentParameters in a
 * WebrtcNativeExperiment$Config. The first getInstance call with a non-null injector builds the
 * object while the singleton scope is active. Later calls return it without locking. Each
 * getConfig call produces a separate config object from the parameters passed in.
 */
package com.facebook.rtc.fbwebrtc.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WebrtcInferAnswerExperiment implements WebrtcNativeExperiment {
    /**
     * Written once under the class lock. Being volatile lets the fast path read it safely without
     * that lock.
     */
    private static volatile WebrtcInferAnswerExperiment instance;

    @Inject
    public WebrtcInferAnswerExperiment() {
    }

    private static WebrtcNativeExperiment$Config buildConfig(QuickExperimentParameters parameters) {
        return new WebrtcNativeExperiment$Config(parameters);
    }

    private static WebrtcInferAnswerExperiment createInstance() {
        return new WebrtcInferAnswerExperiment();
    }

    public static WebrtcInferAnswerExperiment getInstance(
            @Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (WebrtcInferAnswerExperiment.class) {
                // The second null test stops a thread that waited on the lock from replacing an
                // instance another thread just stored. A null injector skips creation entirely.
                if (instance == null && injector != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    byte previousScope = scopeSet.enter();
                    try {
                        // Create the instance inside the singleton scope.
                        InjectorThreadStack stack =
                                injector.getInstance(SingletonScope.class).enterScope();
                        try {
                            injector.getInjector();
                            instance = createInstance();
                        } finally {
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        // Restores the scope state saved before entry, even if creation threw.
                        scopeSet.restore(previousScope);
                    }
                }
            }
        }
        return instance;
    }

    public final Object getConfig(QuickExperimentParameters configuration) {
        return buildConfig(configuration);
    }
}

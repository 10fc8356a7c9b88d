/*
 * Keeps one shared survey experiment object and converts QuickExperimentParameters into a
 * WebrtcSurveyExperiment$Config. Building the config passes a constant byte zero alongside the
 * parameters, so every call constructs its config the same way. getInstance creates the object
 * lazily with double-checked locking, inside the injector's singleton scope. That scope is exited,
 * and the prior scope restored, in finally blocks.
 */
package com.facebook.rtc.fbwebrtc.abtest;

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
public class WebrtcSurveyExperiment implements QuickExperiment<WebrtcSurveyExperiment$Config> {
    /**
     * Volatile so the first, unsynchronized null test can trust a non-null value it reads.
     */
    private static volatile WebrtcSurveyExperiment instance;

    @Inject
    public WebrtcSurveyExperiment() {
    }

    private static WebrtcSurveyExperiment$Config buildConfig(
            QuickExperimentParameters configuration) {
        return new WebrtcSurveyExperiment$Config(configuration, (byte) 0);
    }

    private static WebrtcSurveyExperiment createInstance() {
        return new WebrtcSurveyExperiment();
    }

    public static WebrtcSurveyExperiment getInstance(
            @Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (WebrtcSurveyExperiment.class) {
                // Second test under the lock, so racing callers end up sharing one object. Without
                // an injector, nothing is built and null is returned while the field is still
                // empty.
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
                            // Runs even if the constructor throws, so the singleton scope is not
                            // left entered on this thread.
                            SingletonScope.exitScope(stack);
                        }
                    } finally {
                        scopeSet.restore(previousScope);
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Hands back an Object that is always a new WebrtcSurveyExperiment$Config for the given
     * parameters.
     */
    public final Object getConfig(QuickExperimentParameters configuration) {
        return buildConfig(configuration);
    }
}

/*
 * Gives the video survey experiment a single shared object and maps its QuickExperimentParameters
 * into a WebrtcNativeSurveyExperimentConfig. This is the same config class the non-video survey
 * experiment builds, so both read their parameters through one type. The shared object is created
 * lazily by getInstance with double-checked locking and the singleton scope entered. getConfig
 * returns a new config on every call.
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
public class WebrtcNativeSurveyVideoExperiment implements QuickExperiment<WebrtcNativeSurveyExperimentConfig> {
    /**
     * Read without a lock on the fast path. Volatile guarantees that the read sees a completely
     * constructed object.
     */
    private static volatile WebrtcNativeSurveyVideoExperiment instance;

    @Inject
    public WebrtcNativeSurveyVideoExperiment() {
    }

    private static WebrtcNativeSurveyExperimentConfig buildConfig(
            QuickExperimentParameters parameters) {
        return new WebrtcNativeSurveyExperimentConfig(parameters);
    }

    private static WebrtcNativeSurveyVideoExperiment createInstance() {
        return new WebrtcNativeSurveyVideoExperiment();
    }

    public static WebrtcNativeSurveyVideoExperiment getInstance(
            @Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (WebrtcNativeSurveyVideoExperiment.class) {
                // Rechecked inside the synchronized block so that only one instance is ever
                // stored. A null injector means no creation, and the caller gets null back.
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
                        // Restores the previous scope state last, after the singleton scope has
                        // already been left.
                        scopeSet.restore(previousScope);
                    }
                }
            }
        }
        return instance;
    }

    /**
     * The Object result is always a WebrtcNativeSurveyExperimentConfig, built fresh from the given
     * parameters.
     */
    public final Object getConfig(QuickExperimentParameters configuration) {
        return buildConfig(configuration);
    }
}

/*
 * Holds one shared experiment object that converts QuickExperimentParameters into a
 * WebrtcNativeSurveyExperimentConfig, the same config type the video survey experiment uses.
 * getInstance builds the object the first time it is called with an injector, under a class-level
 * lock and inside the singleton scope. Later calls return the stored object. Each getConfig call
 * creates a new config from the parameters given, with no caching.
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
public class WebrtcNativeSurveyExperiment implements QuickExperiment<WebrtcNativeSurveyExperimentConfig> {
    /**
     * Volatile, so the null check before the lock never sees a half-built object.
     */
    private static volatile WebrtcNativeSurveyExperiment instance;

    @Inject
    public WebrtcNativeSurveyExperiment() {
    }

    private static WebrtcNativeSurveyExperimentConfig buildConfig(
            QuickExperimentParameters parameters) {
        return new WebrtcNativeSurveyExperimentConfig(parameters);
    }

    private static WebrtcNativeSurveyExperiment createInstance() {
        return new WebrtcNativeSurveyExperiment();
    }

    public static WebrtcNativeSurveyExperiment getInstance(
            @Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (WebrtcNativeSurveyExperiment.class) {
                // The second check, under the lock, means only the first caller creates the
                // instance. If the injector is null and nothing exists yet, the method returns
                // null.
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
                        // Put in the outer finally so the saved scope value comes back whether
                        // creation succeeded or threw.
                        scopeSet.restore(previousScope);
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Declared to return Object, but the value is always the WebrtcNativeSurveyExperimentConfig
     * built by buildConfig.
     */
    public final Object getConfig(QuickExperimentParameters configuration) {
        return buildConfig(configuration);
    }
}

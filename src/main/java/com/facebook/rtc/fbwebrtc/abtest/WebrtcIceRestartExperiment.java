/*
 * Supplies one shared experiment object that turns QuickExperimentParameters into a
 * WebrtcNativeExperiment$Config. getInstance creates that object lazily, under a class lock and
 * inside the injector's singleton scope. getConfig then builds a new config from whatever
 * parameters it receives and keeps nothing between calls.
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
public class WebrtcIceRestartExperiment implements WebrtcNativeExperiment {
    /**
     * Volatile so that a thread passing the unlocked null check still sees a fully constructed
     * object.
     */
    private static volatile WebrtcIceRestartExperiment instance;

    @Inject
    public WebrtcIceRestartExperiment() {
    }

    private static WebrtcNativeExperiment$Config buildConfig(QuickExperimentParameters parameters) {
        return new WebrtcNativeExperiment$Config(parameters);
    }

    private static WebrtcIceRestartExperiment createInstance() {
        return new WebrtcIceRestartExperiment();
    }

    public static WebrtcIceRestartExperiment getInstance(
            @Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (WebrtcIceRestartExperiment.class) {
                // Checked again under the lock so that two racing callers create only one
                // instance. With a null injector and no instance yet, nothing is created and the
                // method returns null.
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
                            // Runs in finally so that a throwing constructor still leaves the
                            // singleton scope. The scopes unwind in the reverse of the order they
                            // were entered.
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

    public final Object getConfig(QuickExperimentParameters configuration) {
        return buildConfig(configuration);
    }
}

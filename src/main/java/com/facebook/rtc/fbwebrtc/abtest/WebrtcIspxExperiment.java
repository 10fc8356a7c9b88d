/*
 * Wraps experiment parameters in a WebrtcNativeExperiment$Config through getConfig, behind a
 * single shared instance. getInstance uses double-checked locking on the class. It builds that
 * instance only once, with the injector's singleton scope held open around the constructor call.
 * The config builder keeps no state, so concurrent getConfig calls do not interfere.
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
public class WebrtcIspxExperiment implements WebrtcNativeExperiment {
    /**
     * Null until the first getInstance call that has an injector. Volatile publication makes the
     * unlocked read in getInstance safe.
     */
    private static volatile WebrtcIspxExperiment instance;

    @Inject
    public WebrtcIspxExperiment() {
    }


    private static WebrtcNativeExperiment$Config buildConfig(QuickExperimentParameters configuration) {
        return new WebrtcNativeExperiment$Config(configuration);
    }

    private static WebrtcIspxExperiment createInstance() {
        return new WebrtcIspxExperiment();
    }

    public static WebrtcIspxExperiment getInstance(
            @Nullable InjectorLike injector) {
        if (instance == null) {
            synchronized (WebrtcIspxExperiment.class) {
                // Repeated inside the lock because another thread may have set the instance while
                // this one waited. A null injector leaves the field null, and null is returned.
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
                            // Leaving in finally keeps the singleton scope balanced when the
                            // constructor throws. The outer finally then restores the saved scope.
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

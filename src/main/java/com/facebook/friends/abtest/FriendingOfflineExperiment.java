/*
 * Supplies one process-wide FriendingOfflineExperiment and turns quick experiment parameters into
 * its config. getInstance creates the instance lazily under a class lock, inside the injector's
 * singleton scope. getConfig reads one boolean flag into a FriendingOfflineExperiment$Config.
 */
package com.facebook.friends.abtest;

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
public class FriendingOfflineExperiment implements QuickExperiment<FriendingOfflineExperiment$Config> {
    /**
     * Declared volatile so the unlocked first check in getInstance sees a fully built instance.
     */
    private static volatile FriendingOfflineExperiment instance;

    private static FriendingOfflineExperiment createInstance() {
        return new FriendingOfflineExperiment();
    }

    @Override
    public final Object getConfig(QuickExperimentParameters quickExperimentParameters) {
        return buildConfig(quickExperimentParameters);
    }

    public static FriendingOfflineExperiment getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (FriendingOfflineExperiment.class) {
                // Checked again under the lock because another thread may have created the
                // instance after the first check. If the injector is null and no instance exists
                // yet, the method returns null.
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    // The saved scope state is restored in the outer finally, after the singleton
                    // scope is exited. A throw during creation therefore still leaves the thread's
                    // scopes as they were.
                    byte savedState = scopeSet.saveState();
                    try {
                        InjectorThreadStack enterScope = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            injectorLike.getInjector();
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

    @Inject
    public FriendingOfflineExperiment() {
    }

    private static FriendingOfflineExperiment$Config buildConfig(QuickExperimentParameters quickExperimentParameters) {
        // A missing flag counts as false.
        boolean supported = quickExperimentParameters.getBoolean("offline_friending_supported", false);
        return new FriendingOfflineExperiment$Config(supported);
    }
}

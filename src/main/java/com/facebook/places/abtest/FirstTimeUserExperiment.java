package com.facebook.places.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * An experiment for toggle that turn the first time user experience on and off
 */
@Singleton
public class FirstTimeUserExperiment implements QuickExperiment<FirstTimeUserExperiment.Config> {

    /**
     * As a non-static inner class, Config can only be built through an experiment instance, which
     * getConfig provides.
     */
    public class Config {
        public final boolean isEnabled;

        private Config(boolean isEnabled) {
            this.isEnabled = isEnabled;
        }
    }

    private static volatile FirstTimeUserExperiment INSTANCE;

    private static FirstTimeUserExperiment createInstance(){
        return new FirstTimeUserExperiment();
    }

    /**
     * Never call this method directly. Get your experiment using one of the of the methods listed
     * for QuickExperiment
     */
    @Override
    public Config getConfig(QuickExperimentParameters parameters) {
        // This reads the key "enable", not "should_enable". With false as the fallback, the first
        // time user experience stays off unless the parameters turn it on.
        return new Config(parameters.getBoolean("enable", false));
    }

    @Inject
    public FirstTimeUserExperiment() {
    }

    /**
     * @param injector an injector for loading dependencies if necessary
     * @return instance of this class
     */
    public static FirstTimeUserExperiment getInstance(@Nullable InjectorLike injector){
        // The unlocked check lets later calls return at once. Only the first callers contend for
        // the class lock.
        if (INSTANCE == null) {
            synchronized (FirstTimeUserExperiment.class) {
                // The second check, made under the lock, stops two threads that both passed the
                // first check from creating two instances. A null injector leaves INSTANCE null.
                if (INSTANCE == null && injector != null) {
                    ScopeSet $previous = ScopeSet.get();
                    byte $state = $previous.saveState();
                    try {
                        InjectorThreadStack $ist =
                                injector.getScope(SingletonScope.class).enterScope();
                        try {
                            injector.getInjector();
                            INSTANCE = createInstance();
                        } finally {
                            // The singleton scope is always exited, even if creation fails, so the
                            // thread stack is left as it was found.
                            SingletonScope.exitScope($ist);
                        }
                    } finally {
                        // This restores the scope state captured before entering, whatever
                        // happened inside.
                        $previous.restoreState($state);
                    }
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Use this method to access the Lazy<FirstTimeUserExperiment>.
     */
    public static Lazy<FirstTimeUserExperiment> getLazyInstance(InjectorLike injector) {
        return new Provider_FirstTimeUserExperiment__com_facebook_places_abtest_FirstTimeUserExperiment__INJECTED_BY_TemplateInjector(injector);
    }
}

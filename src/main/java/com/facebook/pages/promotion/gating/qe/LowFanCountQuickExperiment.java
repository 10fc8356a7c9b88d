/*
 * Turns a single "enabled" parameter from the quick-experiment framework into a Config holding one
 * boolean. getConfig is the framework's entry point and delegates to buildConfig, so every call
 * produces a fresh Config from the given parameters, while getInstance hands out one lazily
 * created shared instance of the experiment itself.
 */
package com.facebook.pages.promotion.gating.qe;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

@Singleton
public class LowFanCountQuickExperiment
        implements QuickExperiment<LowFanCountQuickExperiment.Config> {
    private static volatile LowFanCountQuickExperiment $ul_INSTANCE;

    private static LowFanCountQuickExperiment $ul_new$() {
        return new LowFanCountQuickExperiment();
    }

    @Override
    final public Object getConfig(QuickExperimentParameters param) {
        return buildConfig(param);
    }

    @Inject
    public LowFanCountQuickExperiment(){
    }

    public static LowFanCountQuickExperiment getInstance(@Nullable InjectorLike pApplicationInjector) {
        if($ul_INSTANCE == null) {
            synchronized(LowFanCountQuickExperiment.class) {
                if($ul_INSTANCE == null && pApplicationInjector != null) {
                    ScopeSet $ul_subScopeSet = ScopeSet.get();
                    byte $ul_prevScopeSetReentrancyGuardVal = $ul_subScopeSet.enterReentrancyGuard();

                    try {
                        // Construction runs inside the singleton scope entered here, and the
                        // finally block exits it even if the constructor throws, so the thread's
                        // injector stack is left as it was.
                        InjectorThreadStack $ul_injectorThreadStack = pApplicationInjector.getInstance(SingletonScope.class).enterScope();

                        try {
                            pApplicationInjector.getApplicationInjector();
                            $ul_INSTANCE = $ul_new$();
                        } finally {
                            SingletonScope.exitScope($ul_injectorThreadStack);
                        }
                    } finally {
                        $ul_subScopeSet.restoreReentrancyGuard($ul_prevScopeSetReentrancyGuardVal);
                    }
                }
            }
        }

        return $ul_INSTANCE;
    }

    private static Config buildConfig(QuickExperimentParameters param) {
        // An absent parameter reads as false, leaving the experiment off by default.
        boolean isEnabled = param.getBoolean("enabled", false);

        return new Config(isEnabled);
    }

    /**
     * The private all-arguments constructor restricts creation to buildConfig; Lombok supplies
     * accessors without the m prefix plus equals, hashCode and toString.
     */
    @Data
    @AllArgsConstructor(access = AccessLevel.PRIVATE)
    @Accessors(prefix = "m")
    public static class Config {
        private boolean mIsEnabled;
    }
}

/*
 * Reads one boolean switch from quick-experiment parameters and wraps it in a Config value object.
 * The framework calls getConfig with the parameters, which delegates to buildConfig, so each call
 * yields a fresh Config. getInstance lazily creates one shared instance of the experiment under
 * the injector's singleton scope, so later callers receive the same object.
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
public class BoostRejectionReasonQuickExperiment
        implements QuickExperiment<BoostRejectionReasonQuickExperiment.Config> {
    private static volatile BoostRejectionReasonQuickExperiment $ul_INSTANCE;
    
    private static BoostRejectionReasonQuickExperiment $ul_new$() {
        return new BoostRejectionReasonQuickExperiment();
    }

    @Override
    final public Object getConfig(QuickExperimentParameters param) {
        return buildConfig(param);
    }

    @Inject
    public BoostRejectionReasonQuickExperiment(){
    }

    public static BoostRejectionReasonQuickExperiment getInstance(@Nullable InjectorLike pApplicationInjector) {
        if($ul_INSTANCE == null) {
            synchronized(BoostRejectionReasonQuickExperiment.class) {
                // Null is returned when no instance exists yet and the injector is null; a later
                // call with an injector can still create it.
                if($ul_INSTANCE == null && pApplicationInjector != null) {
                    ScopeSet $ul_subScopeSet = ScopeSet.get();
                    // The reentrancy guard is entered before the singleton scope and restored in
                    // the outer finally, so both are undone in reverse order even if construction
                    // throws.
                    byte $ul_prevScopeSetReentrancyGuardVal = $ul_subScopeSet.enterReentrancyGuard();

                    try {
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

        // A missing "boost_rejection_reason" parameter yields false, so the feature stays off
        // unless the parameter explicitly sets it.
        boolean boostRejectionReasonEnabled = param.getBoolean("boost_rejection_reason", false);

        return new Config(boostRejectionReasonEnabled);
    }

    /**
     * Lombok generates accessors, equals, hashCode and toString, dropping the m prefix from
     * accessor names; the private constructor means only buildConfig creates instances.
     */
    @Data
    @AllArgsConstructor(access = AccessLevel.PRIVATE)
    @Accessors(prefix = "m")
    public static class Config {
        private boolean mIsBoostRejectionReasonEnabled;
    }
}

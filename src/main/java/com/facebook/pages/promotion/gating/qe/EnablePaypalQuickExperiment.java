/*
 * Reads two independent boolean switches from quick-experiment parameters, one for boosted posts
 * and one for page promotion, and returns them together in a Config. The framework calls
 * getConfig, which delegates to buildConfig. getInstance creates one shared instance lazily under
 * the injector's singleton scope, using double-checked locking on the class.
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

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Enables PayPal payment method for promotions flows
 *
 */
@Singleton
public class EnablePaypalQuickExperiment
        implements QuickExperiment<EnablePaypalQuickExperiment.Config> {
    private static volatile EnablePaypalQuickExperiment $ul_INSTANCE;
    
    private static EnablePaypalQuickExperiment $ul_new$() {
        return new EnablePaypalQuickExperiment();
    }

    @Override
    final public Object getConfig(QuickExperimentParameters param) {
        return buildConfig(param);
    }

    @Inject
    public EnablePaypalQuickExperiment(){
    }

    public static EnablePaypalQuickExperiment getInstance(@Nullable InjectorLike pApplicationInjector) {
        if($ul_INSTANCE == null) {
            synchronized(EnablePaypalQuickExperiment.class) {
                // Null is returned when no instance exists yet and the injector is null.
                if($ul_INSTANCE == null && pApplicationInjector != null) {
                    ScopeSet $ul_subScopeSet = ScopeSet.get();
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
        // Each flag defaults to false when its parameter is absent, so a flow is on only when its
        // own parameter is set; for example boosted_post_enabled true with promote_page_enabled
        // missing gives Config(true, false).
        boolean isBoostedPostEnabled = param.getBoolean("boosted_post_enabled", false);
        boolean isPromotePageEnabled = param.getBoolean("promote_page_enabled", false);

        return new Config(isBoostedPostEnabled, isPromotePageEnabled);
    }

    /**
     * Unlike the other configs in this package, the generated all-arguments constructor is public,
     * so code outside buildConfig can also build a Config; argument order is boosted post first,
     * then promote page.
     */
    @Data
    @AllArgsConstructor
    @Accessors(prefix = "m")
    public static class Config {
        private boolean mIsEnabledForBoostedPost;
        private boolean mIsEnabledForPromotePage;
    }
}

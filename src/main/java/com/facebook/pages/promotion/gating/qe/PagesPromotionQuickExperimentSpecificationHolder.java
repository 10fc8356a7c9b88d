/*
 * Declares the quick experiments that belong to page promotion, pairing each experiment name with
 * the class whose getConfig turns that experiment's parameters into a Config. Callers read the
 * pairs through getSpecifications; the set is built once per holder and cannot change afterwards.
 * getInstance lazily creates a single shared holder under the injector's singleton scope, so in
 * practice every caller sees the same set.
 */
package com.facebook.pages.promotion.gating.qe;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PagesPromotionQuickExperimentSpecificationHolder
        implements QuickExperimentSpecificationHolder {

    /**
     * Six pairs of experiment name and handling class, built eagerly with each holder.
     * ImmutableSet.of keeps them in the listed order and the set cannot be modified afterwards, so
     * adding an experiment means adding another builder chain here.
     */
    private final ImmutableSet<QuickExperimentSpecification> mSpecifications = ImmutableSet.of(
            QuickExperimentSpecification.newBuilder()
                    .setName("boost_post_custom_budget_android")
                    .setQuickExperimentClass(CustomBudgetQuickExperiment.class)
                    .build(),
            QuickExperimentSpecification.newBuilder()
                    .setName("boosted_post_android_low_fan_count")
                    .setQuickExperimentClass(LowFanCountQuickExperiment.class)
                    .build(),
            QuickExperimentSpecification.newBuilder()
                    .setName("boosted_posts_android_targeting")
                    .setQuickExperimentClass(PromotionTargetingQuickExperiment.class)
                    .build(),
            QuickExperimentSpecification.newBuilder()
                    .setName("promote_page_android_social_context")
                    .setQuickExperimentClass(PromotePageSocialContextQuickExperiment.class)
                    .build(),
            QuickExperimentSpecification.newBuilder()
                    .setName("enable_paypal_android")
                    .setQuickExperimentClass(EnablePaypalQuickExperiment.class)
                    .build(),
            QuickExperimentSpecification.newBuilder()
                    .setName("boost_rejection_reason_task_5329390")
                    .setQuickExperimentClass(BoostRejectionReasonQuickExperiment.class)
                    .build());

    @Override
    public final Set<QuickExperimentSpecification> getSpecifications() {
       return mSpecifications;
    }

    /**
     * Volatile so the unsynchronized first null check in getInstance sees a fully published
     * holder.
     */
    private static volatile PagesPromotionQuickExperimentSpecificationHolder $ul_INSTANCE;
    
    private static PagesPromotionQuickExperimentSpecificationHolder $ul_new$() {
        return new PagesPromotionQuickExperimentSpecificationHolder();
    }

    @Inject
    public PagesPromotionQuickExperimentSpecificationHolder() {
    }
    
    /**
     * Double-checked locking: once created, calls only read the volatile field, and the lock is
     * taken only while no instance exists. With a null injector and no holder yet, null is
     * returned and a later call with an injector can still create it.
     */
    public static PagesPromotionQuickExperimentSpecificationHolder getInstance(@Nullable InjectorLike pApplicationInjector) {
        if($ul_INSTANCE == null) {
            synchronized(PagesPromotionQuickExperimentSpecificationHolder.class) {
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
}

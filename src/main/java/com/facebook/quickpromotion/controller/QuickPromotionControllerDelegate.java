/*
 * Holds, for one controller, the collaborators used to check and show quick promotions, along with
 * the current promotion lists. Only the two package-private getters read state; they return the
 * promotions and filteredPromotions lists, which start empty and are marked non-null. The
 * constructor gets the owning controller through assisted injection and stores each dependency as
 * given.
 */
package com.facebook.quickpromotion.controller;

import com.facebook.common.appchoreographer.AppChoreographer;
import com.facebook.common.time.Clock;
import com.facebook.inject.Assisted;
import com.facebook.inject.Lazy;
import com.facebook.interstitial.manager.InterstitialTrigger;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quickpromotion.annotations.ActionLimitValidator;
import com.facebook.quickpromotion.annotations.ContextualFilterValidator;
import com.facebook.quickpromotion.annotations.DefinitionValidator;
import com.facebook.quickpromotion.filter.QuickPromotionCounters;
import com.facebook.quickpromotion.logger.QuickPromotionLogger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.ui.QuickPromotionFragmentFactory;
import com.facebook.quickpromotion.validators.QuickPromotionValidator;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public final class QuickPromotionControllerDelegate {
    /**
     * The controller this delegate serves; QuickPromotionController's list getters call back into
     * this object.
     */
    private final QuickPromotionController controller;
    /**
     * Three validators share the QuickPromotionValidator type and are told apart only by qualifier
     * annotations. The contextual-filter one is received through Lazy rather than as a direct
     * instance.
     */
    @DefinitionValidator
    private final QuickPromotionValidator definitionValidator;
    @ContextualFilterValidator
    private final Lazy<QuickPromotionValidator> contextualFilterValidator;
    @ActionLimitValidator
    private final QuickPromotionValidator actionLimitValidator;
    private final Lazy lazy;
    private final FbSharedPreferences sharedPreferences;
    private final Lazy<QuickPromotionLogger> logger;
    private final Clock clock;
    private final Lazy<QuickPromotionFragmentFactory> fragmentFactory;
    private final QuickPromotionCounters counters;
    private final AppChoreographer appChoreographer;
    /**
     * Initialised to an empty list so that getPromotions has a non-null value to return before any
     * promotions are set.
     */
    @Nonnull
    private ImmutableList<QuickPromotionDefinition> promotions = ImmutableList.of();
    @Nonnull
    private ImmutableList<QuickPromotionDefinition> filteredPromotions = ImmutableList.of();
    private ImmutableList<InterstitialTrigger> triggers = ImmutableList.of();

    @Inject
    QuickPromotionControllerDelegate(@Assisted QuickPromotionController quickPromotionController, @DefinitionValidator QuickPromotionValidator definitionValidator, @ContextualFilterValidator Lazy<QuickPromotionValidator> contextualFilterValidator, @ActionLimitValidator QuickPromotionValidator actionLimitValidator, Lazy lazy, FbSharedPreferences fbSharedPreferences, Lazy<QuickPromotionLogger> logger, Clock clock, Lazy<QuickPromotionFragmentFactory> fragmentFactory, QuickPromotionCounters quickPromotionCounters, AppChoreographer appChoreographer) {
        this.controller = quickPromotionController;
        this.definitionValidator = definitionValidator;
        this.contextualFilterValidator = contextualFilterValidator;
        this.actionLimitValidator = actionLimitValidator;
        this.lazy = lazy;
        this.sharedPreferences = fbSharedPreferences;
        this.logger = logger;
        this.clock = clock;
        this.fragmentFactory = fragmentFactory;
        this.counters = quickPromotionCounters;
        this.appChoreographer = appChoreographer;
    }

    /**
     * Returns the held ImmutableList itself, so callers can't change the delegate's list through
     * this reference.
     */
    final Iterable<QuickPromotionDefinition> getPromotions() {
        return this.promotions;
    }

    final Iterable<QuickPromotionDefinition> getFilteredPromotions() {
        return this.filteredPromotions;
    }
}

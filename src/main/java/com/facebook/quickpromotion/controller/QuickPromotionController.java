/*
 * Base for promotion controllers that expose a delegate's promotion lists and validate each
 * definition by its template type. Both list getters read the delegate field, so it must be set
 * before they are called. Subclasses supply only getControllerId.
 */
package com.facebook.quickpromotion.controller;

import com.facebook.common.util.StringUtil;
import com.facebook.interstitial.manager.InterstitialIntentController;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Attribute;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$TemplateType;
import com.facebook.quickpromotion.validators.QuickPromotionValidator;
import com.facebook.quickpromotion.validators.QuickPromotionValidatorResult;
import com.facebook.quickpromotion.validators.QuickPromotionValidatorResult$Builder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.annotation.Nonnull;

public abstract class QuickPromotionController implements InterstitialIntentController, QuickPromotionValidator {
    private QuickPromotionControllerDelegate delegate;

    public final Iterable<QuickPromotionDefinition> getPromotions() {
        return this.delegate.getPromotions();
    }

    public final Iterable<QuickPromotionDefinition> getFilteredPromotions() {
        return this.delegate.getFilteredPromotions();
    }

    /**
     * True only when the definition's attributes hold IS_UNCANCELABLE; other attributes play no
     * part.
     */
    public static boolean isUncancelable(QuickPromotionDefinition quickPromotionDefinition) {
        return quickPromotionDefinition.getAttributes().contains(QuickPromotionDefinition$Attribute.IS_UNCANCELABLE);
    }

    /**
     * Returns an empty set, so no template type counts as supported and validate takes the invalid
     * branch for every definition.
     */
    private static Set<QuickPromotionDefinition$TemplateType> getSupportedTemplateTypes() {
        return ImmutableSet.of();
    }

    @Override
    @Nonnull
    public final QuickPromotionValidatorResult validate(QuickPromotionDefinition quickPromotionDefinition) {
        // A supported template yields the shared DEFAULT result. Otherwise a new result is built
        // whose title names the promotion and its template type.
        return getSupportedTemplateTypes().contains(quickPromotionDefinition.getTemplateType()) ? QuickPromotionValidatorResult.DEFAULT : createInvalidTemplateResult(quickPromotionDefinition);
    }

    private static QuickPromotionValidatorResult createInvalidTemplateResult(QuickPromotionDefinition quickPromotionDefinition) {
        // The builder is created with false. For promotion "p1", the title reads "Invalid template
        // for promotion p1: " followed by the template type.
        return new QuickPromotionValidatorResult$Builder(false).setTitle(StringUtil.format("Invalid template for promotion %s: %s", quickPromotionDefinition.promotionId, quickPromotionDefinition.getTemplateType())).build();
    }

    public abstract String getControllerId();
}

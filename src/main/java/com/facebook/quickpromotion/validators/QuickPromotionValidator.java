/*
 * Declares the single check a promotion goes through before display; the @Nonnull result spares
 * callers a null check.
 */
package com.facebook.quickpromotion.validators;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;

import javax.annotation.Nonnull;

/**
 * Decides whether a promotion may be shown.
 */
public interface QuickPromotionValidator {
  @Nonnull
  QuickPromotionValidatorResult validate(QuickPromotionDefinition quickPromotionDefinition);
}

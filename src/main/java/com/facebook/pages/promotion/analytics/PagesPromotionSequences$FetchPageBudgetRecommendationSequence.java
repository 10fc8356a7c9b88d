/*
 * Defines the timing sequence named "PagesPromotionFetchPageBudgetRecommendation", registered in
 * the single group PagesPromotionSequences.SEQUENCE_GROUP.
 */
package com.facebook.pages.promotion.analytics;

import com.facebook.sequencelogger.AbstractSequenceDefinition;
import com.google.common.collect.ImmutableSet;

/**
 * Sequence for fetching page budget recommendation.
 */
public final class PagesPromotionSequences$FetchPageBudgetRecommendationSequence
    extends AbstractSequenceDefinition {
  /**
   * Ignores its byte and delegates to the private constructor, so only code in this package can
   * create instances.
   */
  PagesPromotionSequences$FetchPageBudgetRecommendationSequence(byte unused) {
    this();
  }

  private PagesPromotionSequences$FetchPageBudgetRecommendationSequence() {
    super(
        "PagesPromotionFetchPageBudgetRecommendation", false,
        ImmutableSet.of(PagesPromotionSequences.SEQUENCE_GROUP));
  }
}

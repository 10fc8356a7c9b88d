/*
 * Defines the timing sequence named "PagesPromotionFetchStoryInsightsAndPromotion", placed in the
 * one group PagesPromotionSequences.SEQUENCE_GROUP.
 */
package com.facebook.pages.promotion.analytics;

import com.facebook.sequencelogger.AbstractSequenceDefinition;
import com.google.common.collect.ImmutableSet;

/**
 * Sequence for fetching story insights and promotion.
 */
public final class PagesPromotionSequences$FetchInsightsAndPromotionSequence
    extends AbstractSequenceDefinition {
  /**
   * The byte argument is ignored; this package-private entry point limits creation to this
   * package.
   */
  PagesPromotionSequences$FetchInsightsAndPromotionSequence(byte unused) {
    this();
  }

  private PagesPromotionSequences$FetchInsightsAndPromotionSequence() {
    super(
        "PagesPromotionFetchStoryInsightsAndPromotion", false,
        ImmutableSet.of(PagesPromotionSequences.SEQUENCE_GROUP));
  }
}

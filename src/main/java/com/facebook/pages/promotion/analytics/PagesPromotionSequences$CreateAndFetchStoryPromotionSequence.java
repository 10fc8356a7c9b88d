/*
 * Defines the timing sequence named "PagesPromotionCreateAndFetchStoryPromotion", registered in
 * the single group PagesPromotionSequences.SEQUENCE_GROUP.
 */
package com.facebook.pages.promotion.analytics;

import com.facebook.sequencelogger.AbstractSequenceDefinition;
import com.google.common.collect.ImmutableSet;

/**
 * Sequence for creating and fetching a story promotion.
 */
public final class PagesPromotionSequences$CreateAndFetchStoryPromotionSequence
    extends AbstractSequenceDefinition {
  /**
   * Ignores its byte and delegates to the private constructor, so only code in this package can
   * create instances.
   */
  PagesPromotionSequences$CreateAndFetchStoryPromotionSequence(byte unused) {
    this();
  }

  private PagesPromotionSequences$CreateAndFetchStoryPromotionSequence() {
    super(
        "PagesPromotionCreateAndFetchStoryPromotion", false,
        ImmutableSet.of(PagesPromotionSequences.SEQUENCE_GROUP));
  }
}

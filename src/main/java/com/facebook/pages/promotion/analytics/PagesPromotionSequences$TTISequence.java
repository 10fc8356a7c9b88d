/*
 * Defines the timing sequence named "PagesPromotionTTI", registered in the single group
 * PagesPromotionSequences.SEQUENCE_GROUP.
 */
package com.facebook.pages.promotion.analytics;

import com.facebook.sequencelogger.AbstractSequenceDefinition;
import com.google.common.collect.ImmutableSet;

/**
 * Sequence for Time to Interactive of pages promotion.
 */
public final class PagesPromotionSequences$TTISequence extends AbstractSequenceDefinition {
  /**
   * Ignores its byte and delegates to the private constructor, keeping creation within this
   * package.
   */
  PagesPromotionSequences$TTISequence(byte unused) {
    this();
  }

  private PagesPromotionSequences$TTISequence() {
    super(
        "PagesPromotionTTI", false,
        ImmutableSet.of(PagesPromotionSequences.SEQUENCE_GROUP));
  }
}

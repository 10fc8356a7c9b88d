/*
 * Defines the timing sequence named "PagesPromotionModifyStoryPromotion", placed in the one group
 * PagesPromotionSequences.SEQUENCE_GROUP.
 */
package com.facebook.pages.promotion.analytics;

import com.facebook.sequencelogger.AbstractSequenceDefinition;
import com.google.common.collect.ImmutableSet;

/**
 * Sequence for modifying a story promotion.
 */
public final class PagesPromotionSequences$ModifyStoryPromotionSequence
    extends AbstractSequenceDefinition {
  /**
   * The byte argument is ignored; creation is limited to this package.
   */
  PagesPromotionSequences$ModifyStoryPromotionSequence(byte unused) {
    this();
  }

  private PagesPromotionSequences$ModifyStoryPromotionSequence() {
    super(
        "PagesPromotionModifyStoryPromotion", false,
        ImmutableSet.of(PagesPromotionSequences.SEQUENCE_GROUP));
  }
}

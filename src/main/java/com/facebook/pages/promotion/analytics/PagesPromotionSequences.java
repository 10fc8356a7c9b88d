/*
 * Declares the pages promotion performance sequences as shared singleton instances and gathers
 * them into one set.
 */
package com.facebook.pages.promotion.analytics;

import com.facebook.sequencelogger.AbstractSequenceDefinition;
import com.google.common.collect.ImmutableSet;

/**
 * The performance sequences that pages promotion logs, all in one sequence group.
 */
public final class PagesPromotionSequences {
  public static final String SEQUENCE_GROUP = "pages_promotion";

  /**
   * Each sequence is a single shared instance, and every constructor here is passed the same byte
   * argument.
   */
  public static final PagesPromotionSequences$TTISequence TTI_SEQUENCE =
      new PagesPromotionSequences$TTISequence((byte) 0);
  public static final PagesPromotionSequences$FetchInsightsAndPromotionSequence
      FETCH_INSIGHTS_AND_PROMOTION =
          new PagesPromotionSequences$FetchInsightsAndPromotionSequence((byte) 0);
  public static final PagesPromotionSequences$FetchPageBudgetRecommendationSequence
      FETCH_PAGE_BUDGET_RECOMMENDATION =
          new PagesPromotionSequences$FetchPageBudgetRecommendationSequence((byte) 0);
  public static final PagesPromotionSequences$CreateAndFetchStoryPromotionSequence
      CREATE_AND_FETCH_STORY_PROMOTION =
          new PagesPromotionSequences$CreateAndFetchStoryPromotionSequence((byte) 0);
  /**
   * Static fields initialize in textual order, so every sequence constant must be declared above
   * ALL_SEQUENCES. Otherwise it would still be null there and ImmutableSet.of would throw. A new
   * sequence also has to be added to that set.
   */
  public static final PagesPromotionSequences$ModifyStoryPromotionSequence MODIFY_STORY_PROMOTION =
      new PagesPromotionSequences$ModifyStoryPromotionSequence((byte) 0);

  /**
   * Every sequence above, so that leaving promotion can cancel whichever are running.
   */
  public static final ImmutableSet<AbstractSequenceDefinition> ALL_SEQUENCES =
      ImmutableSet.<AbstractSequenceDefinition>of(
          TTI_SEQUENCE,
          FETCH_INSIGHTS_AND_PROMOTION,
          FETCH_PAGE_BUDGET_RECOMMENDATION,
          CREATE_AND_FETCH_STORY_PROMOTION,
          MODIFY_STORY_PROMOTION);

  /**
   * Private, so the class serves only as a holder of constants and cannot be instantiated from
   * outside.
   */
  private PagesPromotionSequences() {
  }
}

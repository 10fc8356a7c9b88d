/*
 * Defines the two sequence definitions that ReviewSequenceLogger records, each a single shared
 * constant placed in the same sequence group.
 */
package com.facebook.reviews.perf;

import com.facebook.sequencelogger.AbstractSequenceDefinition;
import com.google.common.collect.ImmutableSet;

public final class ReviewSequences {
  public static final String SEQUENCE_GROUP = "ReviewsSequences";
  public static final LoadSectionsSequence LOAD_SECTIONS_SEQUENCE = new LoadSectionsSequence();
  public static final SeeMoreSequence SEE_MORE_SEQUENCE = new SeeMoreSequence();

  public static final class LoadSectionsSequence extends AbstractSequenceDefinition {
    /**
     * The private constructor keeps the static field the only instance, so every caller passes the
     * same definition object.
     */
    private LoadSectionsSequence() {
      super("ReviewsListLoadSectionsSequence", false, ImmutableSet.of(SEQUENCE_GROUP));
    }
  }

  public static final class SeeMoreSequence extends AbstractSequenceDefinition {
    private SeeMoreSequence() {
      super("ReviewsListSeeMoreSequence", false, ImmutableSet.of(SEQUENCE_GROUP));
    }
  }

}

/*
 * Each constant carries the string name under which its point is logged. GROUPS_FEED_TTI_SEQUENCE
 * is the one shared definition of the whole sequence and is built once, when the class loads.
 */
package com.facebook.groups.feed.logging;

import com.facebook.sequencelogger.AbstractSequenceDefinition;
import com.google.common.collect.ImmutableSet;

/**
 * The timed points of the groups feed time-to-interactive sequence, and the sequence itself.
 */
public enum GroupsFeedSequences {
  CACHED_HEADER("GroupsFeedCachedHeader"),
  FRESH_HEADER("GroupsFeedFreshHeader"),
  CACHED_STORIES("GroupsFeedCachedStories"),
  FRESH_STORIES("GroupsFeedFreshStories"),
  INITIAL_STORIES("GroupsFeedInitialStories");

  public static final GroupsFeedTtiSequence GROUPS_FEED_TTI_SEQUENCE = new GroupsFeedTtiSequence();

  /**
   * This differs from the constant's Java name, and getName returns it rather than name().
   */
  private final String name;

  GroupsFeedSequences(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  /** From opening a group's feed to its header and first stories being shown. */
  public static final class GroupsFeedTtiSequence extends AbstractSequenceDefinition {
    /**
     * The constructor is private, so GROUPS_FEED_TTI_SEQUENCE stays the only instance.
     */
    private GroupsFeedTtiSequence() {
      super("GroupsFeedTTI", false, ImmutableSet.of("GroupsFeedSequences"));
    }
  }
}

/*
 * Holds a sequence's name, sampled flag and report groups, all fixed at construction, and the
 * final getters stop subclasses from changing what gets reported. SequenceLoggerImpl writes the
 * name, the groups joined with commas, and the flag into each report, and it keys running
 * sequences by the definition object itself.
 */
package com.facebook.sequencelogger;

import com.google.common.collect.ImmutableSet;

/**
 * Names a timed sequence of steps and the groups it is reported under.
 */
public abstract class AbstractSequenceDefinition {
  private final String name;
  private final boolean sampled;
  private final ImmutableSet<String> groups;

  /**
   * @param sampled whether the sequence's reports are marked as coming from a sample of sessions
   */
  protected AbstractSequenceDefinition(String name, boolean sampled, ImmutableSet<String> groups) {
    this.name = name;
    this.sampled = sampled;
    this.groups = groups;
  }

  public final String getName() {
    return name;
  }

  public final boolean isSampled() {
    return sampled;
  }

  public final ImmutableSet<String> getGroups() {
    return groups;
  }
}

/*
 * Adds two parameter names chosen by the caller to a definition. On each report of such a
 * sequence, SequenceLoggerImpl writes a fresh random UUID under the id field and the sequence's
 * start time under the start-time field. The type parameter names the concrete subclass itself.
 */
package com.facebook.sequencelogger;

import com.google.common.collect.ImmutableSet;

/**
 * A sequence definition whose reports also carry the sequence's own id and start time under
 * fields that its caller names, so that they can be joined with the caller's other logs.
 */
public abstract class SequenceDefinition<T extends SequenceDefinition<T>>
    extends AbstractSequenceDefinition {
  private final String idField;
  private final String startTimeField;

  protected SequenceDefinition(
      String group, String idField, String startTimeField, boolean sampled, String name) {
    // The definition belongs to exactly one group, and ImmutableSet.of rejects a null group with a
    // NullPointerException.
    super(name, sampled, ImmutableSet.of(group));
    this.idField = idField;
    this.startTimeField = startTimeField;
  }

  public final String getIdField() {
    return idField;
  }

  public final String getStartTimeField() {
    return startTimeField;
  }
}

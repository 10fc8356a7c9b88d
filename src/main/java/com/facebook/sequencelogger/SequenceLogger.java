package com.facebook.sequencelogger;

import javax.annotation.Nullable;

/**
 * Keeps at most one running sequence per definition and reports each when it is stopped.
 */
public interface SequenceLogger {
  /** Starts the definition's sequence now; a sequence already running is started afresh. */
  <T extends AbstractSequenceDefinition> Sequence<T> startSequence(T definition);

  <T extends AbstractSequenceDefinition> Sequence<T> startSequence(T definition, long startTime);

  /** The definition's running sequence, or null when none runs. */
  @Nullable
  <T extends AbstractSequenceDefinition> Sequence<T> getSequence(T definition);

  /** Ends the running sequence and reports it. */
  <T extends AbstractSequenceDefinition> void stopSequence(T definition);

  /** Drops the running sequence without a report. */
  <T extends AbstractSequenceDefinition> void cancelSequence(T definition);
}

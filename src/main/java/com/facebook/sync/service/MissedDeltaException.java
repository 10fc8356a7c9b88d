/*
 * Unchecked, so it passes up through callers without a throws clause. Both ids stay on the
 * exception for whoever catches it.
 */
package com.facebook.sync.service;

/**
 * A delta arrived whose sequence id is more than one past the last one handled: the deltas between
 * were missed, so the batch stops and the queue must be fetched afresh.
 */
public class MissedDeltaException extends RuntimeException {
  public final long deltaSequenceId;
  public final long lastSequenceId;

  public MissedDeltaException(long deltaSequenceId, long lastSequenceId) {
    // For example, receiving id 12 after 10 gives the message "Missed deltas: got sequence id 12
    // after 10".
    super("Missed deltas: got sequence id " + deltaSequenceId + " after " + lastSequenceId);
    this.deltaSequenceId = deltaSequenceId;
    this.lastSequenceId = lastSequenceId;
  }
}

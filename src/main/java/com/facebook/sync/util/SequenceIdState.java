package com.facebook.sync.util;

/**
 * Where a delta's sequence id stands against the last one processed.
 */
public enum SequenceIdState {
  /** The id right after the last processed one. */
  EXPECTED,
  /** At or before the last processed id. */
  ALREADY_PROCESSED,
  /** Further ahead, so deltas in between are missing. */
  AHEAD
}

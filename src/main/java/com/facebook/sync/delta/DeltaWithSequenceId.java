/*
 * Immutable holder: all three fields are final and public, set once by the constructor.
 */
package com.facebook.sync.delta;

import com.facebook.fbtrace.FbTraceNode;

/**
 * One delta of a sync queue together with its sequence id, and the trace it arrived under.
 */
public class DeltaWithSequenceId<DW> {
  public final DW delta;
  /**
   * Compared against the last handled id to find gaps between deltas.
   */
  public final long sequenceId;
  public final FbTraceNode fbTraceNode;

  public DeltaWithSequenceId(DW delta, long sequenceId, FbTraceNode fbTraceNode) {
    this.delta = delta;
    this.sequenceId = sequenceId;
    this.fbTraceNode = fbTraceNode;
  }
}

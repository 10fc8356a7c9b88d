/*
 * Implemented per delta wrapper type; isNoOp answers for one delta at a time.
 */
package com.facebook.sync.delta;

/**
 * Tells which deltas of a queue change nothing on the device, so they need no handling.
 */
public interface DeltasWithSequenceIdsFactory$DeltaNoOpSniffer<DW> {
  boolean isNoOp(DW delta);
}

/*
 * Type parameters: the first is the batch's prefetched data, the second is the wrapper type of
 * each delta.
 */
package com.facebook.sync;

import android.os.Bundle;

import com.facebook.sync.delta.DeltaWithSequenceId;

import javax.annotation.Nullable;

/**
 * Writes the deltas of one sync queue to the local database, and knows the sequence id of the last
 * delta written.
 */
public interface SyncDbHandler<PREFETCH_DATA_TYPE, DELTA_WRAPPER_TYPE> {
  /**
   * The value that handleDelta advances as it writes deltas.
   */
  long getLastSequenceId();

  /**
   * Applies the delta to the database (advancing the last sequence id) and returns what its
   * handler needs when it is dispatched, or null when it needs nothing.
   */
  @Nullable
  Bundle handleDelta(PREFETCH_DATA_TYPE prefetchData, DeltaWithSequenceId<DELTA_WRAPPER_TYPE> delta);
}

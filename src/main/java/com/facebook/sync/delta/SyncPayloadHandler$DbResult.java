/*
 * Holds two immutable collections set once by the constructor.
 */
package com.facebook.sync.delta;

import android.os.Bundle;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/**
 * What the database step of a batch left for dispatch: the bundle for each written delta's
 * sequence id, and the sequence ids of deltas that had been handled before.
 */
public class SyncPayloadHandler$DbResult {
  /**
   * ImmutableMap holds no null values, so a delta whose handleDelta result is null cannot have an
   * entry here.
   */
  public final ImmutableMap<Long, Bundle> onDispatchBundles;
  public final ImmutableList<Long> noOpSequenceIds;

  public SyncPayloadHandler$DbResult(
      ImmutableMap<Long, Bundle> onDispatchBundles, ImmutableList<Long> noOpSequenceIds) {
    this.onDispatchBundles = onDispatchBundles;
    this.noOpSequenceIds = noOpSequenceIds;
  }
}

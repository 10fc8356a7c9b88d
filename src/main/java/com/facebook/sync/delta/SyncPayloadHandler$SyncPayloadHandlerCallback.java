/*
 * Neither method carries details, so callers learn only the outcome.
 */
package com.facebook.sync.delta;

/**
 * Told whether the deltas of a batch were dispatched to their handlers.
 */
public interface SyncPayloadHandler$SyncPayloadHandlerCallback {
  void onSuccess();

  void onFailure();
}

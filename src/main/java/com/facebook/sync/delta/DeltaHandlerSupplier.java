/*
 * The supplier's choice rests only on the wrapped delta passed to getHandler.
 */
package com.facebook.sync.delta;

/**
 * Picks the handler that a delta of one sync queue is dispatched to, by the kind of the delta.
 */
public interface DeltaHandlerSupplier<PREFETCH_DATA_TYPE, DELTA_WRAPPER_TYPE> {
  DeltaHandler getHandler(DELTA_WRAPPER_TYPE delta);
}

/*
 * Called once per batch: the fetcher gets the whole list of deltas and returns a single value of
 * the prefetch type.
 */
package com.facebook.sync.delta;

import java.util.List;

/**
 * Fetches, before a batch of deltas is applied, the data that their handlers must have (for
 * contacts, the contacts the deltas name), so that the whole batch works from the same data.
 */
public interface DeltaEnsuredDataFetcher<PREFETCH_DATA_TYPE, DELTA_WRAPPER_TYPE> {
  PREFETCH_DATA_TYPE fetchEnsuredData(List<DeltaWithSequenceId<DELTA_WRAPPER_TYPE>> deltas);
}

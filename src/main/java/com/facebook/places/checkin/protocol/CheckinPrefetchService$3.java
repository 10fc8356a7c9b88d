/*
 * Handles the place search started by CheckinPrefetchService.fetchPlaces. On success it drops the
 * request from pendingParams, writes the prefetch id and source name into the results' header and
 * footer text, and logs success. It then stops the service once no request is pending. A failure
 * ends the prefetch through onPrefetchFinished.
 */
package com.facebook.places.checkin.protocol;

import com.facebook.debug.log.BLog;
import com.facebook.places.checkin.models.SearchResults;
import com.google.common.util.concurrent.FutureCallback;

class CheckinPrefetchService$3 implements FutureCallback<SearchResults> {

  final CheckinPrefetchService service;
  final PlacePickerFetchParams params;
  final String prefetchId;
  final CheckinPrefetcher$PrefetchSource source;

  CheckinPrefetchService$3(CheckinPrefetchService service
      , PlacePickerFetchParams params
      , String prefetchId
      , CheckinPrefetcher$PrefetchSource source)
  {
    this.service = service;
    this.params = params;
    this.prefetchId = prefetchId;
    this.source = source;
  }
  @Override
  public final void onSuccess(SearchResults results) {
    // Remove the param so that the same search won't be considered as duplicate
    service.pendingParams.remove(params);
    results.setHeaderText(prefetchId);
    results.setFooterText(source.name());
    service.prefetcher.logSucceeded(prefetchId, source.name());
    // Other prefetches may still be running, so the service stops only after the last pending one
    // finishes.
    if (service.pendingParams.isEmpty()) {
      service.stopSelf();
    }
  }

  @Override
  public final void onFailure(Throwable t) {
    BLog.warning(CheckinPrefetchService.tagClass, "Place list not retreived", t);
    service.onPrefetchFinished(prefetchId, source, params);
  }
}

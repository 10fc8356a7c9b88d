/*
 * Handles the outcome of the location request started by CheckinPrefetchService.fetchLocation. It
 * carries the prefetch's id, source and params so that prefetch can continue or end. A location is
 * cached, set on the params and used for both the place search and the nearby-region fetch. A null
 * result or a failure ends the prefetch through onPrefetchFinished, which logs it as failed.
 */
package com.facebook.places.checkin.protocol;

import android.location.Location;

import com.facebook.debug.log.BLog;
import com.facebook.location.ImmutableLocation;
import com.google.common.util.concurrent.FutureCallback;

class CheckinPrefetchService$1 implements FutureCallback<ImmutableLocation> {

  final CheckinPrefetchService service;
  final PlacePickerFetchParams params;
  final String prefetchId;
  final CheckinPrefetcher$PrefetchSource source;

  CheckinPrefetchService$1(CheckinPrefetchService service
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
  public final void onSuccess(ImmutableLocation result)
  {
    if (result != null)
    {
      BLog.warning(CheckinPrefetchService.tagClass, "Location retrieved");
      Location location = result.toLocation();
      // Caching first lets later start commands without a location reuse this fix.
      service.locationCache.setLocation(location);
      params.setLocation(location);
      service.fetchPlaces(prefetchId, source, params);
      service.fetchNearbyRegions(location);
    }
    else
    {
      service.onPrefetchFinished(prefetchId, source, params);
    }
  }

  @Override
  public final void onFailure(Throwable t)
  {
    BLog.warning(CheckinPrefetchService.tagClass, "Location not retrieved", t);
    service.onPrefetchFinished(prefetchId, source, params);
  }
}

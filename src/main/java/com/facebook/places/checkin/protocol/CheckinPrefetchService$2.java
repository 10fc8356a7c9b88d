/*
 * Handles the result of the nearby-region fetch started by
 * CheckinPrefetchService.fetchNearbyRegions, storing the regions in the service's region cache
 * together with the location they were fetched for. Neither outcome touches pendingParams, so this
 * fetch never decides when the service stops.
 */
package com.facebook.places.checkin.protocol;

import android.location.Location;

import com.facebook.debug.log.BLog;
import com.facebook.location.GeoRegion;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

class CheckinPrefetchService$2 implements FutureCallback<ImmutableList<GeoRegion>> {

  final CheckinPrefetchService service;
  final Location location;

  CheckinPrefetchService$2(CheckinPrefetchService service, Location location) {
    this.service = service;
    this.location = location;
  }

  @Override
  public final void onSuccess(ImmutableList<GeoRegion> result) {
    this.service.regionCache.setRegions(this.location, result);
  }

  @Override
  public final void onFailure(Throwable t) {
    BLog.error(CheckinPrefetchService.tagClass, "Error while get nearby regions", t);
    // The failure is only logged
  }
}

/*
 * Builds deferred geocoding requests. createRequest captures a location and returns a Callable
 * that, only when invoked, submits a lookup to the injected executor and returns its future. The
 * lookup asks the device Geocoder for one address and turns its locality and admin area into
 * regions, in that order, so the list holds zero, one or two entries.
 */
package com.facebook.composer.activity;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.facebook.location.GeoRegion;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The regions (city, then region) that a location lies in, from the device's geocoder, off the
 * calling thread: the composer's implicit location.
 */
public class ImplicitLocationRequestFactory {
  private final Context context;
  private final ListeningExecutorService executor;

  public ImplicitLocationRequestFactory(Context context, ListeningExecutorService executor) {
    this.context = context;
    this.executor = executor;
  }

  public final Callable<ListenableFuture<ImmutableList<GeoRegion>>> createRequest(
      final Location location) {
    return new Callable<ListenableFuture<ImmutableList<GeoRegion>>>() {
      @Override
      public ListenableFuture<ImmutableList<GeoRegion>> call() {
        // Each call of the outer Callable submits a fresh lookup; an IOException from the geocoder
        // fails the returned future instead of being thrown here.
        return executor.submit(new Callable<ImmutableList<GeoRegion>>() {
          @Override
          public ImmutableList<GeoRegion> call() throws Exception {
            ImmutableList.Builder<GeoRegion> regions = ImmutableList.builder();
            List<Address> addresses = new Geocoder(context)
                .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            // A null or empty result, or an address with neither field, gives an empty list rather
            // than an error.
            if (addresses != null) {
              for (Address address : addresses) {
                if (address.getLocality() != null) {
                  regions.add(new GeoRegion(address.getLocality(), 0));
                }
                if (address.getAdminArea() != null) {
                  regions.add(new GeoRegion(address.getAdminArea(), 0));
                }
              }
            }
            return regions.build();
          }
        });
      }
    };
  }
}

/*
 * Resolves a Location to the city that contains it by running FetchNearbyRegionsRunner and keeping
 * the first region. The result is a future of Optional, so callers handle the no-location and
 * no-region cases the same way, without nulls.
 */
package com.facebook.places.create.citypicker;

import android.location.Location;

import com.facebook.inject.InjectorLike;
import com.facebook.ipc.katana.model.FacebookPlace;
import com.facebook.location.GeoRegion;
import com.facebook.places.checkin.protocol.FetchNearbyRegionsRunner;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * The city that a location lies in (the check-in's closest-city query), as a place at that
 * location; absent without a location or when the server names no city.
 */
public class PlaceCreationCityAtLocationQuery {
  private final FetchNearbyRegionsRunner nearbyRegionsRunner;

  @Inject
  public PlaceCreationCityAtLocationQuery(FetchNearbyRegionsRunner nearbyRegionsRunner) {
    this.nearbyRegionsRunner = nearbyRegionsRunner;
  }

  public static PlaceCreationCityAtLocationQuery getInstance(InjectorLike injector) {
    return new PlaceCreationCityAtLocationQuery(FetchNearbyRegionsRunner.getInstance(injector));
  }

  public final ListenableFuture<Optional<FacebookPlace>> fetchCity(@Nullable final Location location) {
    // With no location, no request is made, and the returned future is already complete with
    // absent.
    if (location == null) {
      return Futures.immediateFuture(Optional.<FacebookPlace>absent());
    }
    return Futures.transform(nearbyRegionsRunner.run(location),
        new Function<ImmutableList<GeoRegion>, Optional<FacebookPlace>>() {
          @Override
          public Optional<FacebookPlace> apply(ImmutableList<GeoRegion> regions) {
            if (regions.isEmpty()) {
              return Optional.absent();
            }
            // Only the first region is used, so the runner's order decides the city; any other
            // regions are ignored.
            GeoRegion city = regions.get(0);
            // The place takes the region's page id and name but the caller's coordinates: a fix at
            // 40.7,-74.0 gives that region's name at 40.7,-74.0, not at the city's own center.
            return Optional.of(new FacebookPlace(city.pageId, city.name, null,
                location.getLatitude(), location.getLongitude(), 0, null));
          }
        });
  }
}

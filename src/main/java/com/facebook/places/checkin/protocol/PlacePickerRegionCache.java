/*
 * A process-wide holder that stores one location and its region list together. getInstance creates
 * it lazily, using double-checked locking on a volatile field. setRegions is synchronized so that
 * both values are replaced in one step.
 */
package com.facebook.places.checkin.protocol;

import android.location.Location;

import com.facebook.inject.InjectorLike;
import com.facebook.location.GeoRegion;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The regions found around the last prefetched location, kept with that location for the place
 * picker. No screen reads them back yet.
 */
@Singleton
public class PlacePickerRegionCache {
  private static volatile PlacePickerRegionCache instance;

  @Nullable private Location location;
  private ImmutableList<GeoRegion> regions = ImmutableList.of();

  @Inject
  public PlacePickerRegionCache() {
  }

  /**
   * The injector is not used and may be null; every caller gets the same instance.
   */
  public static PlacePickerRegionCache getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (PlacePickerRegionCache.class) {
        if (instance == null) {
          instance = new PlacePickerRegionCache();
        }
      }
    }
    return instance;
  }

  public final synchronized void setRegions(Location location, ImmutableList<GeoRegion> regions) {
    this.location = location;
    // A null list is stored as empty, so regions is never null.
    this.regions = regions == null ? ImmutableList.<GeoRegion>of() : regions;
  }
}

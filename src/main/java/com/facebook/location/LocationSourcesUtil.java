/*
 * Checks whether the GPS or network location provider is enabled.
 */
package com.facebook.location;

import android.content.Context;
import android.location.LocationManager;

import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Whether the device can tell where it is: a location source (GPS or the network) is turned on.
 */
public class LocationSourcesUtil {
  private final LocationManager locationManager;

  @Inject
  public LocationSourcesUtil(Context context) {
    this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
  }

  public static LocationSourcesUtil getInstance(InjectorLike injector) {
    return new LocationSourcesUtil(injector.getInstance(Context.class));
  }

  public final boolean areLocationSourcesEnabled() {
    // false when there is no LocationManager. Only the GPS and network providers are checked;
    // either one being enabled is enough.
    return locationManager != null
        && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
  }
}

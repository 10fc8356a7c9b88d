/*
 * A future for a single location fix. start turns the priority into Criteria, picks the best
 * enabled provider, and registers a one-shot listener on the main looper. The future completes
 * with the first fix, or fails when no provider is enabled, when the provider is turned off, or
 * when a SecurityException is thrown. afterDone unregisters the listener however the future ends,
 * including on cancel.
 */
package com.facebook.location;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.inject.InjectorLike;
import com.google.common.util.concurrent.AbstractFuture;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * One request for the device's location: started with the precision it needs, it completes with
 * the first fix the best enabled source gives, or fails when no source is on or the app may not
 * read the location. Cancelling it stops listening.
 */
public class FbLocationOperation extends AbstractFuture<ImmutableLocation> {
  /**
   * Null when the system has no location service; start then fails the future at once.
   */
  @Nullable private final LocationManager locationManager;
  /**
   * Set only once start has built a listener, so afterDone has nothing to remove if start never
   * got that far.
   */
  @Nullable private LocationListener listener;

  @Inject
  public FbLocationOperation(Context context) {
    this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
  }

  /** Each get() is a new request. */
  public static Provider<FbLocationOperation> getProvider(final InjectorLike injector) {
    return new Provider<FbLocationOperation>() {
      @Override
      public FbLocationOperation get() {
        return new FbLocationOperation(injector.getInstance(Context.class));
      }
    };
  }

  public final void start(FbLocationOperationParams params, CallerContext callerContext) {
    Criteria criteria = new Criteria();
    // Any priority other than HIGH_ACCURACY, null included, gives a coarse request at medium
    // power.
    boolean highAccuracy = params.priority == FbLocationManagerParams$Priority.HIGH_ACCURACY;
    criteria.setAccuracy(highAccuracy ? Criteria.ACCURACY_FINE : Criteria.ACCURACY_COARSE);
    criteria.setPowerRequirement(highAccuracy ? Criteria.NO_REQUIREMENT : Criteria.POWER_MEDIUM);
    // The true argument limits the choice to enabled providers, so null means no provider that
    // matches the criteria is on.
    String provider = locationManager == null ? null : locationManager.getBestProvider(criteria, true);
    if (provider == null) {
      setException(new IllegalStateException("No location source is enabled (" + callerContext + ")"));
      return;
    }
    listener = new LocationListener() {
      @Override
      public void onLocationChanged(Location location) {
        set(ImmutableLocation.newBuilder(location.getLatitude(), location.getLongitude())
            .setTime(location.getTime()).build());
      }

      @Override
      public void onStatusChanged(String name, int status, Bundle extras) {
      }

      @Override
      public void onProviderEnabled(String name) {
      }

      @Override
      public void onProviderDisabled(String name) {
        // If the chosen provider is turned off before a fix arrives, the future fails instead of
        // waiting forever.
        setException(new IllegalStateException("Location source " + name + " was turned off"));
      }
    };
    try {
      // locationManager is non-null here, because a null manager already ended start with a
      // failure. The callbacks run on the main thread.
      locationManager.requestSingleUpdate(provider, listener, Looper.getMainLooper());
    } catch (SecurityException e) {
      // A SecurityException, thrown when the app may not read the location, fails the future
      // instead of propagating.
      setException(e);
    }
  }

  @Override
  protected void afterDone() {
    if (listener != null && locationManager != null) {
      locationManager.removeUpdates(listener);
    }
  }
}

package com.facebook.composer.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.facebook.places.checkin.protocol.CheckinPrefetchService;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Where location is on, the composer's location fix starts the check-in places prefetch. */
@RunWith(RobolectricTestRunner.class)
public class ComposerLocationTest {
  @Test
  public void locationFixStartsTheCheckinPrefetch() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    GroupComposer.open();
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(37.48);
    here.setLongitude(-122.15);
    shadowOf(locationManager).simulateLocation(here);
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

    Intent prefetch = shadowOf(app).getNextStartedService();
    while (prefetch != null && !CheckinPrefetchService.class.getName().equals(prefetch.getComponent().getClassName())) {
      prefetch = shadowOf(app).getNextStartedService();
    }
    assertEquals(CheckinPrefetchService.class.getName(), prefetch.getComponent().getClassName());
  }
}

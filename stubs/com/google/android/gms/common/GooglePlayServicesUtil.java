// Stand-in for Google Play services' GooglePlayServicesUtil (outside library and a Google service
// that is not rebuilt here): it answers that Play services are missing on this device.
package com.google.android.gms.common;

import android.content.Context;

public final class GooglePlayServicesUtil {
  private GooglePlayServicesUtil() {}

  public static int isGooglePlayServicesAvailable(Context context) {
    // A fixed answer whatever the device has; the real call checks the installed Play services and
    // can give SUCCESS.
    return ConnectionResult.SERVICE_MISSING;
  }
}

// Stand-in for Google Play services' ConnectionResult (outside library, no registry serves it):
// the status codes that GooglePlayServicesUtil's stand-in answers with.
package com.google.android.gms.common;

public final class ConnectionResult {
  public static final int SUCCESS = 0;
  public static final int SERVICE_MISSING = 1;

  private ConnectionResult() {}
}

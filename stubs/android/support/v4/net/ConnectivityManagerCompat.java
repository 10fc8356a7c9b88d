// Stand-in for support-v4's ConnectivityManagerCompat, which support-v4 r7 lacks: the one call the
// project makes, handed on to the platform's ConnectivityManager.
package android.support.v4.net;

import android.net.ConnectivityManager;

public class ConnectivityManagerCompat {

  /** True when the network that traffic goes over now may charge for data. */
  public static boolean isActiveNetworkMetered(ConnectivityManager connectivityManager) {
    // Needs the platform call (API 16); the support class also ran below it.
    return connectivityManager.isActiveNetworkMetered();
  }
}

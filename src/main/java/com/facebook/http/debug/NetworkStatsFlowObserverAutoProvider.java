/*
 * Lets the injector supply the shared observer by passing this provider to getInstance as the
 * injector.
 */
package com.facebook.http.debug;

import com.facebook.inject.AbstractProvider;

public class NetworkStatsFlowObserverAutoProvider extends AbstractProvider<NetworkStatsFlowObserver> {
  @Override
  public NetworkStatsFlowObserver get() {
    return NetworkStatsFlowObserver.getInstance(this);
  }
}

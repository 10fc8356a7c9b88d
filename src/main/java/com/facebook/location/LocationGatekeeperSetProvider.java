/*
 * Gatekeeper provider that declares an empty set of names for the location code.
 */
package com.facebook.location;

import com.facebook.gk.GatekeeperSetProvider;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code for location reads: it reads none, so the set is empty.
 */
public class LocationGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public LocationGatekeeperSetProvider() {
  }

  public static LocationGatekeeperSetProvider getInstance(InjectorLike injector) {
    return new LocationGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    // Returns the same empty immutable set on every call.
    return ImmutableSet.of();
  }
}

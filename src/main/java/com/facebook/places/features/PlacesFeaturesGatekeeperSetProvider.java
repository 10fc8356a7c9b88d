/*
 * Implements GatekeeperSetProvider with no state, so the injected constructor and getInstance give
 * interchangeable instances.
 */
package com.facebook.places.features;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code for places features reads: it reads none, so the set is empty.
 */
public class PlacesFeaturesGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public PlacesFeaturesGatekeeperSetProvider() {
  }

  public static PlacesFeaturesGatekeeperSetProvider getInstance() {
    return new PlacesFeaturesGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    // Guava's ImmutableSet.of() returns its shared empty set, so nothing is allocated per call.
    return ImmutableSet.of();
  }
}

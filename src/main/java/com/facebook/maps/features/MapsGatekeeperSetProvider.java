/*
 * Lists the gatekeeper names the maps code depends on. The class holds no state, so getInstance
 * makes a new one on each call and injection uses the empty constructor.
 */
package com.facebook.maps.features;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the maps code reads: the one for the static map host that the server names.
 */
public class MapsGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public MapsGatekeeperSetProvider() {
  }

  public static MapsGatekeeperSetProvider getInstance() {
    return new MapsGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of("fb4a_dynamic_static_map_host");
  }
}

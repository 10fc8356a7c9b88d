package com.facebook.maps.features;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.maps.features reads: it reads none, so the set is empty.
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
    return ImmutableSet.of();
  }
}

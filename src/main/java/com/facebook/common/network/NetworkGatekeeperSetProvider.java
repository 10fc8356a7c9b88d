/*
 * Provides a set of gatekeeper names that is always empty, through the GatekeeperSetProvider
 * interface.
 */
package com.facebook.common.network;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.common.network reads: it reads none, so the set is empty.
 */
public class NetworkGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public NetworkGatekeeperSetProvider() {
  }

  /**
   * The object holds no state, so each call makes a new instance rather than sharing one.
   */
  public static NetworkGatekeeperSetProvider getInstance() {
    return new NetworkGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of();
  }
}

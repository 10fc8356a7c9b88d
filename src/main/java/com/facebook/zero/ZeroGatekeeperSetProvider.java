/*
 * Tells the gatekeeper system which gatekeepers the zero-rating code reads, and the set is always
 * empty.
 */
package com.facebook.zero;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code for zero-rating reads: it reads none, so the set is empty.
 */
public class ZeroGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public ZeroGatekeeperSetProvider() {
  }

  /**
   * Returns a new instance on every call, unlike the singletons elsewhere here. The object holds
   * no state, so any instance serves.
   */
  public static ZeroGatekeeperSetProvider getInstance() {
    return new ZeroGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of();
  }
}

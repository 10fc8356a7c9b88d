/*
 * Returns an empty immutable set from every call to getGatekeepers.
 */
package com.facebook.ui.drawers;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code for the side drawers reads: it reads none, so the set is empty.
 */
public class DrawersGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public DrawersGatekeeperSetProvider() {
  }

  public static DrawersGatekeeperSetProvider getInstance() {
    // Builds a new provider on every call. It holds no state, so any instance serves as well as
    // another.
    return new DrawersGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of();
  }
}

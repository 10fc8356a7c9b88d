/*
 * Supplies an empty set of gatekeeper names. The injected constructor and the static getInstance
 * both make a new object on every call, so no instance is shared.
 */
package com.facebook.dialtone.gk;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.dialtone.gk reads: it reads none, so the set is empty.
 */
public class DialtoneGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public DialtoneGatekeeperSetProvider() {
  }

  public static DialtoneGatekeeperSetProvider getInstance() {
    return new DialtoneGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of();
  }
}

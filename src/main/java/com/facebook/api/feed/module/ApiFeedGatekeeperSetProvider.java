/*
 * Supplies an empty gatekeeper set for this module.
 */
package com.facebook.api.feed.module;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.api.feed.module reads: it reads none, so the set is empty.
 */
public class ApiFeedGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public ApiFeedGatekeeperSetProvider() {
  }

  /**
   * Returns a new object on each call; it holds no state, so any instance behaves the same.
   */
  public static ApiFeedGatekeeperSetProvider getInstance() {
    return new ApiFeedGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    // ImmutableSet.of() with no arguments gives an empty set.
    return ImmutableSet.of();
  }
}

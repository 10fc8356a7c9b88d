/*
 * Declares no gatekeepers for com.facebook.platform: getGatekeepers always returns an empty
 * immutable set.
 */
package com.facebook.platform;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.platform reads: it reads none, so the set is empty.
 */
public class PlatformGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public PlatformGatekeeperSetProvider() {
  }

  /**
   * Builds a new stateless instance on every call.
   */
  public static PlatformGatekeeperSetProvider getInstance() {
    return new PlatformGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of();
  }
}

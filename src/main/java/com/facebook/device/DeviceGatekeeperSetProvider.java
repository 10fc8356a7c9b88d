/*
 * Reports an empty set of gatekeepers for this package. getInstance makes a new provider on every
 * call; the object holds no state.
 */
package com.facebook.device;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.device reads: it reads none, so the set is empty.
 */
public class DeviceGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public DeviceGatekeeperSetProvider() {
  }

  public static DeviceGatekeeperSetProvider getInstance() {
    return new DeviceGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    return ImmutableSet.of();
  }
}

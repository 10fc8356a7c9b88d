/*
 * getGatekeepers returns a fixed set of three names, built anew on each call; getInstance likewise
 * makes a new stateless object.
 */
package com.facebook.auth.module;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.auth.module reads, so their values are fetched.
 */
public class LoggedInUserGatekeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public LoggedInUserGatekeeperSetProvider() {
  }

  public static LoggedInUserGatekeeperSetProvider getInstance() {
    return new LoggedInUserGatekeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    // Plain strings rather than shared constants, so code that checks them must spell them the
    // same way.
    return ImmutableSet.of("android_beta_build", "android_devs", "android_trusted_tester");
  }
}

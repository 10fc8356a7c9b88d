/*
 * Names the gatekeepers this code depends on, as a fixed set.
 */
package com.facebook.privacy.gating;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the code of com.facebook.privacy.gating reads, so their values are fetched.
 */
public class PrivacyGateKeeperSetProvider implements GatekeeperSetProvider {
  @Inject
  public PrivacyGateKeeperSetProvider() {
  }

  public static PrivacyGateKeeperSetProvider getInstance() {
    return new PrivacyGateKeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    // A new immutable set on each call, holding the single name; a gatekeeper newly read in this
    // package has to be added here.
    return ImmutableSet.of("android_default_post_privacy");
  }
}

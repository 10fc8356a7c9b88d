/*
 * Reports the single gatekeeper name used by push code. getInstance and injection each give a
 * fresh instance with no state.
 */
package com.facebook.push;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * The gatekeepers that the push package reads: the one that delays push setup until after the UI.
 */
public class PushGateKeeperSetProvider implements GatekeeperSetProvider {
  static final String PUSH_INIT_AFTER_UI = "android_push_init_after_ui";

  @Inject
  public PushGateKeeperSetProvider() {
  }

  public static PushGateKeeperSetProvider getInstance() {
    return new PushGateKeeperSetProvider();
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    // The set always holds exactly this one name.
    return ImmutableSet.of(PUSH_INIT_AFTER_UI);
  }
}

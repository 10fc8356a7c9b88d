/*
 * Each get call looks the gatekeeper up again under its preference key, so the value is not cached
 * here.
 */
package com.facebook.gk;

import com.facebook.inject.AbstractProvider;

/**
 * Binds a Boolean to one gatekeeper; while its value is unknown it reads as false.
 */
public class BooleanGatekeeperProvider extends AbstractProvider<Boolean> {
  private final String gatekeeper;

  public BooleanGatekeeperProvider(String gatekeeper) {
    this.gatekeeper = gatekeeper;
  }

  @Override
  public Boolean get() {
    // Passing false as the default turns an unknown value into false, so callers cannot tell
    // unknown from off.
    return GatekeeperUtil.getInstance(this).checkWithDefault(GkPrefKeys.forGatekeeper(gatekeeper), false);
  }
}

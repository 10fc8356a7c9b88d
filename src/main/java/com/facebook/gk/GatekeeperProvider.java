/*
 * Unlike BooleanGatekeeperProvider, keeps the unknown case separate, so the caller chooses its own
 * default. Each get call reads the stored value under GkPrefKeys.forGatekeeper again.
 */
package com.facebook.gk;

import com.facebook.common.util.TriState;
import com.facebook.inject.AbstractProvider;

/**
 * Binds a TriState to one gatekeeper: YES or NO as fetched, UNSET while unknown.
 */
public class GatekeeperProvider extends AbstractProvider<TriState> {
  private final String gatekeeper;

  public GatekeeperProvider(String gatekeeper) {
    this.gatekeeper = gatekeeper;
  }

  @Override
  public TriState get() {
    return GatekeeperUtil.getInstance(this).check(GkPrefKeys.forGatekeeper(gatekeeper));
  }
}

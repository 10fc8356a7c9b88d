/*
 * Each getValue call asks GatekeeperUtil to check the pref key derived from the ridge gatekeeper
 * name. Both get() on this provider and get() on the anonymous Provider from getProvider route
 * through getValue, so no answer is kept here.
 */
package com.facebook.audiofingerprinting.module;

import com.facebook.audiofingerprinting.gating.AudioFingerprintingGateKeeperSetProvider;
import com.facebook.common.util.TriState;
import com.facebook.gk.GatekeeperUtil;
import com.facebook.gk.GkPrefKeys;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.PrefKey;

import javax.inject.Provider;

/**
 * Supplies whether ridge is enabled, read from its gatekeeper on every call.
 */
public class TriState_IsRidgeEnabledMethodAutoProvider extends AbstractProvider<TriState> {
  /**
   * Derived from AudioFingerprintingGateKeeperSetProvider.RIDGE_ENABLED, so a rename there moves
   * this key too.
   */
  private static final PrefKey RIDGE_ENABLED =
      GkPrefKeys.forGatekeeper(AudioFingerprintingGateKeeperSetProvider.RIDGE_ENABLED);

  public static TriState getValue(InjectorLike injector) {
    return GatekeeperUtil.getInstance(injector).check(RIDGE_ENABLED);
  }

  public static Provider<TriState> getProvider(final InjectorLike injector) {
    return new Provider<TriState>() {
      @Override
      public TriState get() {
        return getValue(injector);
      }
    };
  }

  @Override
  public final TriState get() {
    return getValue(this);
  }
}

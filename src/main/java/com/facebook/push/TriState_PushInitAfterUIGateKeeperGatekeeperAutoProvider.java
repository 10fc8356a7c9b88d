/*
 * Reads the push-init-after-UI gatekeeper through GatekeeperUtil and returns it as a TriState in
 * three ways: a static call, a Provider bound to a given injector, and this class used as a
 * provider itself.
 */
package com.facebook.push;

import com.facebook.common.util.TriState;
import com.facebook.gk.GatekeeperUtil;
import com.facebook.gk.GkPrefKeys;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.PrefKey;

import javax.inject.Provider;

/**
 * Supplies the push-init-after-UI gatekeeper as a TriState; every call reads the gatekeeper again.
 */
public class TriState_PushInitAfterUIGateKeeperGatekeeperAutoProvider extends AbstractProvider<TriState> {
  /**
   * The gatekeeper's preference key, built once from the name that PushGateKeeperSetProvider
   * declares.
   */
  private static final PrefKey PUSH_INIT_AFTER_UI =
      GkPrefKeys.forGatekeeper(PushGateKeeperSetProvider.PUSH_INIT_AFTER_UI);

  public static TriState getValue(InjectorLike injector) {
    return GatekeeperUtil.getInstance(injector).check(PUSH_INIT_AFTER_UI);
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

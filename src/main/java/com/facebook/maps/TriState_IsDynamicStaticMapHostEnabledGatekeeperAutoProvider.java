/*
 * Checks one gatekeeper through GatekeeperUtil, looked up by its preference key; get() delegates
 * to the static getInstance, so injected and direct callers run the same check.
 */
package com.facebook.maps;

import com.facebook.common.util.TriState;
import com.facebook.gk.GatekeeperUtil;
import com.facebook.gk.GkPrefKeys;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.PrefKey;

/**
 * Supplies the gatekeeper that lets static maps come from the host the server last named, as a
 * TriState; every call reads the gatekeeper again.
 */
public class TriState_IsDynamicStaticMapHostEnabledGatekeeperAutoProvider
    extends AbstractProvider<TriState> {
  /**
   * The same gatekeeper name appears in MapsGatekeeperSetProvider; rename both together.
   */
  static final PrefKey dynamicStaticMapHostPrefKey =
      GkPrefKeys.forGatekeeper("fb4a_dynamic_static_map_host");

  public static TriState getInstance(InjectorLike injector) {
    return GatekeeperUtil.getInstance(injector).check(dynamicStaticMapHostPrefKey);
  }

  @Override
  public final TriState get() {
    return getInstance(this);
  }
}

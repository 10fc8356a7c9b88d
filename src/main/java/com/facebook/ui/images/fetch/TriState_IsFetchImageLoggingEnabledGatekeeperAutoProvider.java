/*
 * Reads one gatekeeper as a TriState through GatekeeperUtil, either from the injector it is handed
 * or through a Provider bound to one.
 */
package com.facebook.ui.images.fetch;

import com.facebook.common.util.TriState;
import com.facebook.gk.GatekeeperUtil;
import com.facebook.gk.GkPrefKeys;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.PrefKey;

import javax.inject.Provider;

/**
 * Whether the errors of fetching and caching images are logged, by its gatekeeper.
 */
public final class TriState_IsFetchImageLoggingEnabledGatekeeperAutoProvider extends AbstractProvider<TriState> {
  private static final PrefKey GATEKEEPER = GkPrefKeys.forGatekeeper("android_fetch_image_logging");

  @Override
  public final TriState get() {
    return getInstance(this);
  }

  public static TriState getInstance(InjectorLike injector) {
    return GatekeeperUtil.getInstance(injector).check(GATEKEEPER);
  }

  public static Provider<TriState> getProvider(final InjectorLike injector) {
    // The Provider checks the gatekeeper afresh on every get, so a holder such as the image access
    // logger sees changes without being rebuilt.
    return new Provider<TriState>() {
      @Override
      public TriState get() {
        return getInstance(injector);
      }
    };
  }
}

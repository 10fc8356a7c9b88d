/*
 * Reads the android_wtf_on_cache_write_error gatekeeper through GatekeeperUtil and returns its
 * TriState. get, getInstance and the Provider from getProvider each make a fresh check.
 */
package com.facebook.ui.images.cache;

import com.facebook.common.util.TriState;
import com.facebook.gk.GatekeeperUtil;
import com.facebook.gk.GkPrefKeys;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.PrefKey;

import javax.inject.Provider;

/**
 * Whether a failed write to an image disk cache is reported as a severe error, by its gatekeeper.
 */
public final class TriState_ShouldWtfOnCacheWriteErrorGatekeeperAutoProvider extends AbstractProvider<TriState> {
  /**
   * The preference key is built once, when the class loads, and reused by every check.
   */
  private static final PrefKey GATEKEEPER = GkPrefKeys.forGatekeeper("android_wtf_on_cache_write_error");

  @Override
  public final TriState get() {
    return getInstance(this);
  }

  public static TriState getInstance(InjectorLike injector) {
    return GatekeeperUtil.getInstance(injector).check(GATEKEEPER);
  }

  /**
   * The anonymous Provider holds the injector and checks the gatekeeper on each get.
   */
  public static Provider<TriState> getProvider(final InjectorLike injector) {
    return new Provider<TriState>() {
      @Override
      public TriState get() {
        return getInstance(injector);
      }
    };
  }
}

/*
 * Three routes reach the same lookup: the static getInstance with an injector, a Provider that
 * holds an injector, and this provider acting as the injector itself.
 */
package com.facebook.feed.rows.core;

import com.facebook.gk.GatekeeperUtil;
import com.facebook.gk.GkPrefKeys;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.PrefKey;

import javax.inject.Provider;

/**
 * Supplies the gatekeeper of the cursor-backed feed (one of the multi-row feed's gatekeepers),
 * falling back to false; nothing is cached, so every call reads the gatekeeper again.
 */
public class Boolean_IsInCursorBackedFeedGatekeeperAutoProvider extends AbstractProvider<Boolean> {
  /**
   * Derived from the gatekeeper name once, at class load.
   */
  static final PrefKey GATEKEEPER = GkPrefKeys.forGatekeeper("fb4a_cursor_feed");

  public static Boolean getInstance(InjectorLike injector) {
    return GatekeeperUtil.getInstance(injector).checkWithDefault(GATEKEEPER, false);
  }

  public static Provider<Boolean> getProvider(final InjectorLike injector) {
    return new Provider<Boolean>() {
      @Override
      public Boolean get() {
        return getInstance(injector);
      }
    };
  }

  @Override
  public final Boolean get() {
    // Passes itself, as AbstractProvider is also an InjectorLike.
    return getInstance(this);
  }
}

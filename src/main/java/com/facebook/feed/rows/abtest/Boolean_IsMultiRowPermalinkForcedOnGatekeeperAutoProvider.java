/*
 * Reads one gatekeeper through GatekeeperUtil. A static read, a provide alias, a Provider bound to
 * an injector and this provider's own get all end in getInstance, so every path gives the same
 * answer at a given moment.
 */
package com.facebook.feed.rows.abtest;

import com.facebook.gk.GatekeeperUtil;
import com.facebook.gk.GkPrefKeys;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.PrefKey;

import javax.inject.Provider;

/**
 * Supplies the gatekeeper of multi-row permalinks forced on whatever the experiment says, falling back to false; nothing is cached, so every call reads
 * the gatekeeper again.
 */
public class Boolean_IsMultiRowPermalinkForcedOnGatekeeperAutoProvider extends AbstractProvider<Boolean> {
  /**
   * The key is built once, when the class loads, from the gatekeeper's name.
   */
  static final PrefKey GATEKEEPER = GkPrefKeys.forGatekeeper("fb4a_multi_row_permalink_forced_on");

  public static Boolean getInstance(InjectorLike injector) {
    return GatekeeperUtil.getInstance(injector).checkWithDefault(GATEKEEPER, false);
  }

  /**
   * Another name for getInstance, with the same read and the same false default.
   */
  public static Boolean provide(InjectorLike injector) {
    return getInstance(injector);
  }

  public static Provider<Boolean> getProvider(final InjectorLike injector) {
    // The provider keeps the injector and reads the gatekeeper again on every get.
    return new Provider<Boolean>() {
      @Override
      public Boolean get() {
        return getInstance(injector);
      }
    };
  }

  @Override
  public final Boolean get() {
    // Passes itself as the injector, since an AbstractProvider is an InjectorLike.
    return getInstance(this);
  }
}

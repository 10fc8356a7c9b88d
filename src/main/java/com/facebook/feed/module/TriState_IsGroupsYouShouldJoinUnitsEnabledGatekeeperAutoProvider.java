/*
 * Checks one gatekeeper and returns its TriState unchanged rather than collapsing it to a boolean.
 * The paths through get, getInstance and the providers made by getProvider all reach the same
 * GatekeeperUtil check, so they agree for a given injector.
 */
package com.facebook.feed.module;

import com.facebook.common.util.TriState;
import com.facebook.gk.GatekeeperUtil;
import com.facebook.gk.GkPrefKeys;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.PrefKey;

import javax.inject.Provider;

/**
 * Whether the feed shows groups-you-should-join units, by its gatekeeper.
 */
public final class TriState_IsGroupsYouShouldJoinUnitsEnabledGatekeeperAutoProvider extends AbstractProvider<TriState> {
  /**
   * Built once when the class is loaded and shared by every check. Changing the name string
   * changes which gate is read.
   */
  private static final PrefKey GATEKEEPER = GkPrefKeys.forGatekeeper("gysj_unit_android");

  /**
   * Passes this provider in as the injector, which compiles because AbstractProvider is itself an
   * InjectorLike.
   */
  @Override
  public final TriState get() {
    return getInstance(this);
  }

  public static TriState getInstance(InjectorLike injector) {
    return GatekeeperUtil.getInstance(injector).check(GATEKEEPER);
  }

  /**
   * The anonymous provider captures the injector and runs the check again on every get.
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

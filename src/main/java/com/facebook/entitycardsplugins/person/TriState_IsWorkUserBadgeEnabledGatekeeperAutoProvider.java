/*
 * Exposes the work_user_badge gatekeeper as a TriState in three ways. There is a static lookup
 * through any injector, a Provider wrapper that repeats that lookup on every get, and this
 * provider itself, which uses its own injector. Nothing is cached, so a changed gate shows on the
 * next call.
 */
package com.facebook.entitycardsplugins.person;

import com.facebook.common.util.TriState;
import com.facebook.gk.GatekeeperUtil;
import com.facebook.gk.GkPrefKeys;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.PrefKey;

import javax.inject.Provider;

/**
 * Supplies whether work users get a badge on person cards, read from its gatekeeper on every call.
 */
public class TriState_IsWorkUserBadgeEnabledGatekeeperAutoProvider extends AbstractProvider<TriState> {
  private static final PrefKey WORK_USER_BADGE = GkPrefKeys.forGatekeeper("work_user_badge");

  public static TriState getValue(InjectorLike injector) {
    return GatekeeperUtil.getInstance(injector).check(WORK_USER_BADGE);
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
    // This provider passes itself as the injector for the lookup.
    return getValue(this);
  }
}

/*
 * Supplies the default-post-privacy TriState by handing the gatekeeper utility to
 * PrivacyModule.provideIsDefaultPostPrivacyEnabled, the same way from get, the static getInstance
 * and a plain Provider.
 */
package com.facebook.privacy;

import com.facebook.common.util.TriState;
import com.facebook.gk.GatekeeperUtil;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

/**
 * Reads the gatekeeper again on every call; nothing is cached.
 */
public final class TriState_IsDefaultPostPrivacyEnabledMethodAutoProvider extends AbstractProvider<TriState> {
  @Override
  public final TriState get() {
    // The provider itself serves as the injector that the gatekeeper utility is looked up from.
    return getInstance(this);
  }

  public static TriState getInstance(InjectorLike injector) {
    return PrivacyModule.provideIsDefaultPostPrivacyEnabled(GatekeeperUtil.getInstance(injector));
  }

  public static Provider<TriState> getProvider(final InjectorLike injector) {
    return new Provider<TriState>() {
      @Override
      public TriState get() {
        return getInstance(injector);
      }
    };
  }
}

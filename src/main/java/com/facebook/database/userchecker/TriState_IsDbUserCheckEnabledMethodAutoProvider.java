/*
 * Supplies the IsDbUserCheckEnabled TriState by passing the injector's GatekeeperUtil to
 * DbUserCheckerModule.provideIsDbUserCheckEnabled. Nothing is cached, so get and getInstance
 * compute it afresh on every call.
 */
package com.facebook.database.userchecker;

import com.facebook.common.util.TriState;
import com.facebook.gk.GatekeeperUtil;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public final class TriState_IsDbUserCheckEnabledMethodAutoProvider extends AbstractProvider<TriState> {
  @Override
  public final TriState get() {
    return getInstance(this);
  }

  public static TriState getInstance(InjectorLike injector) {
    return DbUserCheckerModule.provideIsDbUserCheckEnabled(GatekeeperUtil.getInstance(injector));
  }

  /** The gatekeeper is read again on every get, so the answer follows its changes. */
  public static Provider<TriState> getProvider(final InjectorLike injector) {
    return new Provider<TriState>() {
      @Override
      public TriState get() {
        return getInstance(injector);
      }
    };
  }
}

/*
 * Reads the composer tagging badge gatekeeper through GatekeeperUtil, keyed by the pref key built
 * from its gatekeeper name. Nothing is cached: get, getValue and the Provider from getProvider
 * each check again, so a changed gatekeeper is seen on the next call.
 */
package com.facebook.tagging.conversion;

import com.facebook.common.util.TriState;
import com.facebook.gk.GatekeeperUtil;
import com.facebook.gk.GkPrefKeys;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.PrefKey;

import javax.inject.Provider;

/**
 * Supplies the gatekeeper that shows the tagging badge on the composer's tag people button (the
 * one TaggingConversionGatekeeperSetProvider reports), as a TriState read on every call.
 */
public class TriState_IsComposerTaggingBadgeEnabledGatekeeperAutoProvider
    extends AbstractProvider<TriState> {
  static final PrefKey taggingBadgeKey =
      GkPrefKeys.forGatekeeper("fbandroid_composer_tagging_badge");

  public static TriState getValue(InjectorLike injector) {
    return GatekeeperUtil.getInstance(injector).check(taggingBadgeKey);
  }

  public static Provider<TriState> getProvider(final InjectorLike injector) {
    // Holds the injector and defers the check to each get.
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

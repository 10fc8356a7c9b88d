/*
 * Reads one gatekeeper through GatekeeperUtil in three ways: a static read against a given
 * injector, a Provider bound to an injector, and this provider's own get. All three end in
 * getInstance, so they always agree at the moment they are called.
 */
package com.facebook.feed.rows.abtest;

import com.facebook.gk.GatekeeperUtil;
import com.facebook.gk.GkPrefKeys;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.PrefKey;

import javax.inject.Provider;

/**
 * Supplies the gatekeeper of the updated story format design, falling back to false; nothing is
 * cached, so every call reads the gatekeeper again.
 */
public class Boolean_IsInVeyronStoryFormatDesignUpdateGatekeeperAutoProvider extends AbstractProvider<Boolean> {
  /**
   * The key is built once, when the class loads. Every read below goes through this one PrefKey.
   */
  static final PrefKey VEYRON_STORY_FORMAT_DESIGN_UPDATE_GK =
      GkPrefKeys.forGatekeeper("fb4a_veyron_story_format_design_update");

  public static Boolean getInstance(InjectorLike injector) {
    return GatekeeperUtil.getInstance(injector)
        .checkWithDefault(VEYRON_STORY_FORMAT_DESIGN_UPDATE_GK, false);
  }

  public static Provider<Boolean> getProvider(final InjectorLike injector) {
    // The provider keeps the injector and reads again on each get; the time format provider calls
    // getInstance directly instead.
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

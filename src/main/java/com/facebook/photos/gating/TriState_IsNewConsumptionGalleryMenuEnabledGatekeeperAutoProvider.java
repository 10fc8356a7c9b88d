/*
 * Answers one gatekeeper check as a TriState via GatekeeperUtil. get uses this provider as its own
 * injector, while getProvider binds a given injector into a Provider. Each get repeats the check,
 * so a changed gatekeeper value shows up on the next call.
 */
package com.facebook.photos.gating;

import com.facebook.common.util.TriState;
import com.facebook.gk.GatekeeperUtil;
import com.facebook.gk.GkPrefKeys;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.PrefKey;

import javax.inject.Provider;

/**
 * Whether the photo gallery shows the new tag button, tag counter and menu icons, by its gatekeeper.
 */
public final class TriState_IsNewConsumptionGalleryMenuEnabledGatekeeperAutoProvider extends AbstractProvider<TriState> {
  /**
   * Key built once for the name that PhotosGatekeeperSetProvider also lists.
   */
  private static final PrefKey GATEKEEPER = GkPrefKeys.forGatekeeper("android_photos_consumption_gallery_new_menu");

  @Override
  public final TriState get() {
    return getInstance(this);
  }

  public static TriState getInstance(InjectorLike injector) {
    return GatekeeperUtil.getInstance(injector).check(GATEKEEPER);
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

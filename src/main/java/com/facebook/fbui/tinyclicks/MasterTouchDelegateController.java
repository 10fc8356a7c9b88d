/*
 * Reads one gatekeeper through GatekeeperUtil to make the choice described above; getInstance
 * builds a new controller from the injector on each call, and isEnabled asks for the value as a
 * boolean with false as the fallback.
 */
package com.facebook.fbui.tinyclicks;

import com.facebook.gk.GatekeeperUtil;
import com.facebook.gk.GkPrefKeys;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.PrefKey;

/**
 * Whether small tap targets (a comment's like link, its retry button) are enlarged by one shared
 * touch delegate at the window's root; while it is not, each row enlarges its own targets.
 */
public class MasterTouchDelegateController {
  private static final PrefKey GATEKEEPER = GkPrefKeys.forGatekeeper("android_tiny_clicks_master_touch_delegate");

  private final GatekeeperUtil gatekeeperUtil;

  public MasterTouchDelegateController(GatekeeperUtil gatekeeperUtil) {
    this.gatekeeperUtil = gatekeeperUtil;
  }

  public static MasterTouchDelegateController getInstance(InjectorLike injector) {
    return new MasterTouchDelegateController(GatekeeperUtil.getInstance(injector));
  }

  public final boolean isEnabled() {
    return gatekeeperUtil.check(GATEKEEPER).asBoolean(false);
  }
}

/*
 * Builds every gatekeeper preference key from SharedPrefKeys.ROOT, so all of these keys share one
 * root.
 */
package com.facebook.gk;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/**
 * Where gatekeeper values are kept in the preferences: one boolean per gatekeeper name.
 * Sessionless gatekeepers, which hold before anyone logs in, have keys of their own.
 */
public final class GkPrefKeys {
  /**
   * forGatekeeper extends this prefix with the gatekeeper's name.
   */
  public static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("gk/");
  /**
   * Separate from PREFIX, so sessionless values never share a key with session gatekeepers of the
   * same name.
   */
  public static final PrefKey SESSIONLESS_PREFIX = SharedPrefKeys.ROOT.extend("sessionless/gk/");
  /**
   * A single key, not a prefix; nothing here extends it.
   */
  public static final PrefKey DEVICE_ID = SharedPrefKeys.ROOT.extend("gk_device_id");

  private GkPrefKeys() {
  }

  public static PrefKey forGatekeeper(String gatekeeper) {
    return PREFIX.extend(gatekeeper);
  }

  public static PrefKey sessionlessKey(String gatekeeper) {
    return SESSIONLESS_PREFIX.extend(gatekeeper);
  }
}

package com.facebook.debug.debugoverlay;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/**
 * The PrefKeys used by the debug overlay system
 */
public class DebugOverlayTagPrefKeys {
  private static final PrefKey debugOverlayPrefKey = SharedPrefKeys.ROOT.extend("debugoverlay/");

  public static PrefKey forTag(DebugOverlayTag tag) {
    // Each tag gets its own key under the shared "debugoverlay/" prefix, keyed by the tag's name
    // field.
    return debugOverlayPrefKey.extend(tag.name);
  }
}

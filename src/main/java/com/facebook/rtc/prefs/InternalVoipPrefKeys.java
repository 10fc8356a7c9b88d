/*
 * Builds constant preference keys by extending the shared root key with a path; every key derives
 * from PREFIX, so changing PREFIX moves all of them.
 */
package com.facebook.rtc.prefs;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/**
 * Internal (developer) preference keys of voice calls, all under "voip/internal/".
 */
public final class InternalVoipPrefKeys {
  public static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("voip/internal/");
  /** The audio mode forced for calls, as a string: "-1" leaves it to the app, "-2" uses CUSTOM_AUDIO_MODE. */
  public static final PrefKey AUDIO_MODE = PREFIX.extend("audio_mode");
  /** The audio mode number used when AUDIO_MODE is "-2". */
  public static final PrefKey CUSTOM_AUDIO_MODE = PREFIX.extend("custom_audio_mode");

  /**
   * Private, so this holder of constants cannot be instantiated from outside.
   */
  private InternalVoipPrefKeys() {
  }
}

/*
 * Builds every minutiae preference key by extending the shared root, so all keys sit under
 * minutiae/ and the Ridge ones under minutiae/ridge/. The class only holds constants and cannot be
 * instantiated.
 */
package com.facebook.composer.minutiae.prefs;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/**
 * Where the minutiae picker and Ridge (audio suggestions) keep the user's choices.
 */
public final class MinutiaePrefKeys {
  private static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("minutiae/");
  private static final PrefKey RIDGE_PREFIX = PREFIX.extend("ridge/");

  public static final PrefKey OPT_IN_COUNT = RIDGE_PREFIX.extend("opt_in_count");
  public static final PrefKey RIDGE_OPTED_IN = RIDGE_PREFIX.extend("opted_in");
  public static final PrefKey RIDGE_OPTED_OUT = RIDGE_PREFIX.extend("opted_out");
  public static final PrefKey MUSIC_OPTED_IN = RIDGE_PREFIX.extend("music_opted_in");
  public static final PrefKey PROMPT_SHOWN = RIDGE_PREFIX.extend("prompt_shown");
  public static final PrefKey CAN_SHOW_PROMPT = RIDGE_PREFIX.extend("can_show_prompt");
  public static final PrefKey RIDGE_OPTOUT_NUX_SHOWN = RIDGE_PREFIX.extend("optout_nux_shown");
  /**
   * MusicBroadcastReceiver writes these three now-playing keys together in one edit. The artist is
   * stored as an empty string, not left absent, when the broadcast had none.
   */
  public static final PrefKey MUSIC_NOW_PLAYING_ARTIST = RIDGE_PREFIX.extend("music_artist");
  public static final PrefKey MUSIC_NOW_PLAYING_TRACK = RIDGE_PREFIX.extend("music_track");
  public static final PrefKey MUSIC_IS_PLAYING = RIDGE_PREFIX.extend("music_playing");

  private MinutiaePrefKeys() {
  }
}

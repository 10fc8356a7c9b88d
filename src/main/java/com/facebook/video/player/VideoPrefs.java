/*
 * Holds the video player's preference keys: all sit under the shared root extended by "video/",
 * and the autoplay choice sits under that prefix.
 */
package com.facebook.video.player;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/**
 * Preference keys of the video player.
 */
public final class VideoPrefs {
  public static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("video/");
  public static final PrefKey AUTO_PLAY_SETTING = PREFIX.extend("autoplay_setting");

  private VideoPrefs() {
  }
}

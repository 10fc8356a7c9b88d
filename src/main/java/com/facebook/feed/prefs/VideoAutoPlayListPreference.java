/*
 * A static helper that cannot be instantiated. getAutoPlaySetting turns the stored string back
 * into an enum value and falls back by the caller's default.
 */
package com.facebook.feed.prefs;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.video.player.VideoPrefs;
import com.facebook.video.player.VideoPrefs$AutoPlaySettingValue;

import java.util.Locale;

/**
 * Reads the stored video autoplay setting (VideoPrefs.AUTO_PLAY_SETTING).
 */
public final class VideoAutoPlayListPreference {
  private VideoAutoPlayListPreference() {
  }

  /**
   * The stored setting; when none (or an unknown one) is stored, ON if defaultOn, else WIFI_ONLY.
   */
  public static VideoPrefs$AutoPlaySettingValue getAutoPlaySetting(FbSharedPreferences sharedPreferences,
      boolean defaultOn) {
    VideoPrefs$AutoPlaySettingValue fallback =
        defaultOn ? VideoPrefs$AutoPlaySettingValue.ON : VideoPrefs$AutoPlaySettingValue.WIFI_ONLY;
    // A null default lets a missing key be told apart from any stored text.
    String stored = sharedPreferences.getString(VideoPrefs.AUTO_PLAY_SETTING, null);
    if (stored == null) {
      return fallback;
    }
    for (VideoPrefs$AutoPlaySettingValue value : VideoPrefs$AutoPlaySettingValue.values()) {
      // The lower-cased toString must equal the stored text exactly, and Locale.ENGLISH keeps the
      // lower-casing the same on every device locale; for example, if toString gives WIFI_ONLY,
      // only "wifi_only" matches, and a stored "WIFI_ONLY" falls back.
      if (value.toString().toLowerCase(Locale.ENGLISH).equals(stored)) {
        return value;
      }
    }
    return fallback;
  }
}

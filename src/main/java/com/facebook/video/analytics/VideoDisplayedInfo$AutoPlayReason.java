/*
 * Autoplay reasons, each with a lower-case value string matching its constant name;
 * VideoDisplayedInfo stores one through setAutoPlayInfo.
 */
package com.facebook.video.analytics;

/**
 * Why an inline video autoplayed or did not.
 */
public enum VideoDisplayedInfo$AutoPlayReason {
  AUTOPLAY("autoplay"),
  DISABLED_BY_SERVER("disabled_by_server"),
  DISABLED_BY_AUTOPLAY_SETTING("disabled_by_autoplay_setting"),
  DISABLED_BY_CONNECTION("disabled_by_connection"),
  DISABLED_BY_ALREADY_SEEN("disabled_by_already_seen"),
  DISABLED_BY_UNKNOWN_AUTOPLAY_SETTINGS("disabled_by_unknown_autoplay_settings");

  public final String value;

  VideoDisplayedInfo$AutoPlayReason(String value) {
    this.value = value;
  }
}

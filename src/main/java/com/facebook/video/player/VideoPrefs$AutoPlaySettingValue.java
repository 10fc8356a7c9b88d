/*
 * Three autoplay choices for feed videos; each predicate matches one constant, so ON is neither
 * off nor Wi-Fi only.
 */
package com.facebook.video.player;

/**
 * The viewer's choice when feed videos may play on their own. Stored by its lower-cased name.
 */
public enum VideoPrefs$AutoPlaySettingValue {
  ON,
  WIFI_ONLY,
  OFF;

  public final boolean isAutoPlayOff() {
    return this == OFF;
  }

  public final boolean isWifiOnly() {
    return this == WIFI_ONLY;
  }
}

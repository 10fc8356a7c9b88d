/*
 * Defines the shared-preference keys that the MQTT push client reads and writes, all derived from
 * one common prefix.
 */
package com.facebook.push.mqtt.config;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/**
 * Preference keys of the MQTT push client, all under "mqtt/".
 */
public final class MqttPrefKeys {
  /**
   * Each key below is built by extending this prefix, so all MQTT preferences sit in one group
   * under the shared root.
   */
  public static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("mqtt/");
  /** The MQTT parameters last fetched from the server, as JSON. */
  public static final PrefKey MQTT_CONFIG = PREFIX.extend("config");
  /** Whether the user shows as online on mobile. */
  public static final PrefKey MOBILE_ONLINE_AVAILABILITY = PREFIX.extend("mobile_online_availability");

  /**
   * The private constructor means the class is never instantiated; it only holds constants.
   */
  private MqttPrefKeys() {
  }
}

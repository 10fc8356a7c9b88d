/*
 * Names the shared-preference keys for the MQTT client's DNS cache and its on/off switch, all
 * under one mqtt_client/ prefix below the shared root.
 */
package com.facebook.mqtt;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/**
 * Preference keys of the MQTT client's DNS cache.
 */
public final class MqttConstants {
  private static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("mqtt_client/");
  /** The cached host addresses, as JSON. */
  public static final PrefKey DNS_CACHE = PREFIX.extend("dns_cache");
  /** Whether the DNS cache is used. */
  public static final PrefKey DNS_CACHE_ENABLED = PREFIX.extend("dns_cache_enabled");

  private MqttConstants() {
  }
}

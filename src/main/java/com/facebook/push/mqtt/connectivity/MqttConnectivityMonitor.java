/*
 * Declares the single question each connectivity gate answers before the MQTT client connects.
 */
package com.facebook.push.mqtt.connectivity;

import java.util.Map;

/**
 * Decides whether the MQTT client should connect now, adding its reasons to the params.
 */
public interface MqttConnectivityMonitor {
  /**
   * Implementations write into params, so callers must pass a mutable map.
   */
  boolean shouldConnect(Map<String, String> params);
}

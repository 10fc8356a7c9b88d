/*
 * Lists the channel states that appear in a state report.
 */
package com.facebook.push.mqtt.ipc;

/**
 * The MQTT channel's state as the push service reports it.
 */
public enum MqttChannelStateInfo$ConnectionState {
  /**
   * These are sent across processes by their ordinal, so reordering or inserting constants changes
   * what a received number means.
   */
  DISCONNECTED,
  CONNECTING,
  CONNECTED
}

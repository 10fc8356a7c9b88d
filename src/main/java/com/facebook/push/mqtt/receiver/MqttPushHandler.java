/*
 * Receives the topic and raw payload of MQTT push messages.
 */
package com.facebook.push.mqtt.receiver;

/**
 * Handles the MQTT push messages of the topics it cares about.
 */
public interface MqttPushHandler {
  /**
   * Called for every message, so an implementation must ignore topics it does not handle.
   */
  void handleMessage(String topic, byte[] payload);
}

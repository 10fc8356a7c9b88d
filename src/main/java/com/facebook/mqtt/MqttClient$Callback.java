/*
 * MqttClient makes every call through its callback executor, not directly from the thread that saw
 * the event.
 */
package com.facebook.mqtt;

/**
 * Told, on the client's reader thread, of messages from the broker, of acknowledged messages and
 * of a lost connection.
 */
public interface MqttClient$Callback {
  void onMessage(String topic, byte[] payload);

  void onPublishAcknowledged(int messageId);

  void onConnectionLost(Exception cause);
}

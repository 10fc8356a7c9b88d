package com.facebook.push.mqtt.persistence;

/**
 * How long a topic subscription is kept on the MQTT connection.
 */
public enum MqttSubscriptionPersistence {
  /** While the app is in use. */
  APP_USE
}

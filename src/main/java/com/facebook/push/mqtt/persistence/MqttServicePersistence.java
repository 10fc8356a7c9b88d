package com.facebook.push.mqtt.persistence;

/**
 * How long a feature needs the MQTT service to stay connected.
 */
public enum MqttServicePersistence {
  /** While the app is in use. */
  APP_USE
}

/*
 * Lets a feature state how long it needs the MQTT service to stay connected.
 */
package com.facebook.push.mqtt.persistence;

/**
 * A feature's need for the MQTT service to stay connected.
 */
public interface MqttPersistenceRequirement {
  MqttServicePersistence getPersistence();
}

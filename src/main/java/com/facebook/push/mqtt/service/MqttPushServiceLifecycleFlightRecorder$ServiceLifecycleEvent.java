/*
 * Immutable record of one event: all three fields are final, set once by the constructor and never
 * changed.
 */
package com.facebook.push.mqtt.service;

/**
 * One recorded lifecycle event of the MQTT push service: when it happened, what reported it, and
 * what happened.
 */
class MqttPushServiceLifecycleFlightRecorder$ServiceLifecycleEvent {
  final long timestamp;
  final String source;
  final String info;

  MqttPushServiceLifecycleFlightRecorder$ServiceLifecycleEvent(long timestamp, String source, String info) {
    this.timestamp = timestamp;
    this.source = source;
    this.info = info;
  }
}

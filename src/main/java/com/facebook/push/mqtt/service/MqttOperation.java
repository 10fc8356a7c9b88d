/*
 * Records one sent MQTT message that awaits acknowledgement, for MqttOperationManager and the
 * flight recorder.
 */
package com.facebook.push.mqtt.service;

import com.facebook.common.diagnostics.FlightRecorderEvent;

/**
 * One MQTT message the client sent and waits to be acknowledged for: its message id, what it was
 * (such as a publish to a topic), and when it was sent.
 */
public class MqttOperation implements FlightRecorderEvent {
  /**
   * Public because MqttOperationManager uses it as the key to match the acknowledgement.
   */
  public final int messageId;
  private final String name;
  private final long startTime;

  public MqttOperation(int messageId, String name, long startTime) {
    this.messageId = messageId;
    this.name = name;
    this.startTime = startTime;
  }

  @Override
  public long getStartTime() {
    return startTime;
  }

  @Override
  public String getDescription() {
    // For example, name "publish" and id 7 give "publish#7".
    return name + "#" + messageId;
  }
}

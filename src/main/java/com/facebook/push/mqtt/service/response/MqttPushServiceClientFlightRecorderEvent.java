/*
 * Immutable event value: the start time and description are set once in the constructor and
 * returned as given by the FlightRecorderEvent getters.
 */
package com.facebook.push.mqtt.service.response;

import com.facebook.common.diagnostics.FlightRecorderEvent;

/**
 * One event of the push service's MQTT client, as kept by MqttPushServiceClientFlightRecorder:
 * when it started, and a line about it.
 */
public class MqttPushServiceClientFlightRecorderEvent implements FlightRecorderEvent {
  /**
   * The flight recorder data supplier's comparator sorts events by this value.
   */
  private final long mStartTime;
  private final String mDescription;

  public MqttPushServiceClientFlightRecorderEvent(long startTime, String description) {
    mStartTime = startTime;
    mDescription = description;
  }

  @Override
  public final long getStartTime() {
    return mStartTime;
  }

  @Override
  public final String getDescription() {
    return mDescription;
  }
}

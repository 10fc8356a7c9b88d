/*
 * Stores a time and a text for the flight recorder, printed as the time in brackets followed by
 * the text.
 */
package com.facebook.mqtt.diagnostics;

import com.facebook.common.util.StringLocaleUtil;

/**
 * One step of an MQTT client's connection, as kept by MqttFlightRecorder.
 */
public class MqttFlightRecorderEvent {
  private final long mStartTime;
  private final String mDescription;

  public MqttFlightRecorderEvent(long startTime, String description) {
    mStartTime = startTime;
    mDescription = description;
  }

  @Override
  public String toString() {
    // For example, time 1500 with "puback: t#7" prints [1500] puback: t#7.
    return StringLocaleUtil.format("[%d] %s", mStartTime, mDescription);
  }
}

/*
 * Stores the time, name and detail of one event, printed on a single line.
 */
package com.facebook.mqtt.diagnostics;

import com.facebook.common.util.StringLocaleUtil;

/**
 * An MQTT event kept by MqttEventRecorder: when it happened, what it was and its details.
 */
public class MqttRecorderEvent {
  private final long mTimestamp;
  private final String mName;
  private final String mDetail;

  public MqttRecorderEvent(long timestamp, String name, String detail) {
    mTimestamp = timestamp;
    mName = name;
    mDetail = detail;
  }

  @Override
  public String toString() {
    // For example, 1500, puback and t#7 print as 1500 puback: t#7.
    return StringLocaleUtil.format("%d %s: %s", mTimestamp, mName, mDetail);
  }
}

/*
 * Comparator used by the flight recorder data supplier to sort events; it reads each event's start
 * time once and compares the two longs.
 */
package com.facebook.push.mqtt.service;

import com.facebook.push.mqtt.service.response.MqttPushServiceClientFlightRecorderEvent;

import java.util.Comparator;

/**
 * Orders flight recorder events by start time, earliest first.
 */
final class MqttPushServiceClientFlightRecorderDataSupplier$1
    implements Comparator<MqttPushServiceClientFlightRecorderEvent> {
  @Override
  public final int compare(
      MqttPushServiceClientFlightRecorderEvent first, MqttPushServiceClientFlightRecorderEvent second) {
    long firstTime = first.getStartTime();
    long secondTime = second.getStartTime();
    // A three-way test never overflows, as subtracting two longs can: start times 5 and 9 give -1,
    // and equal times give 0.
    return firstTime < secondTime ? -1 : (firstTime == secondTime ? 0 : 1);
  }
}

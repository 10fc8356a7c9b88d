/*
 * Describes the outcome of one MQTT message send, with its network context, for bus subscribers.
 */
package com.facebook.push.mqtt.event;

import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;

import javax.annotation.Nullable;

/**
 * An MQTT message was sent on the given network, successfully or not, taking the given time.
 */
public class MqttMessageTransmissionEvent implements MqttEvent {
  /**
   * The network fields may be null; success and duration are always set.
   */
  @Nullable public final NetworkInfo networkInfo;
  @Nullable public final WifiInfo wifiInfo;
  public final boolean success;
  /**
   * The unit of duration is whatever the sender measured in; it is not converted here.
   */
  public final long duration;

  public MqttMessageTransmissionEvent(
      @Nullable NetworkInfo networkInfo, @Nullable WifiInfo wifiInfo, boolean success, long duration) {
    this.networkInfo = networkInfo;
    this.wifiInfo = wifiInfo;
    this.success = success;
    this.duration = duration;
  }
}

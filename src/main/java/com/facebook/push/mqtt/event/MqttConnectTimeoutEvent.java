/*
 * Carries the network and Wi-Fi details of one timed-out MQTT connect attempt to event-bus
 * subscribers.
 */
package com.facebook.push.mqtt.event;

import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;

import javax.annotation.Nullable;

/**
 * An MQTT connect attempt timed out on the given network.
 */
public class MqttConnectTimeoutEvent implements MqttEvent {
  /**
   * Both fields are null when no network or Wi-Fi information was available at the time.
   */
  @Nullable public final NetworkInfo networkInfo;
  @Nullable public final WifiInfo wifiInfo;

  public MqttConnectTimeoutEvent(@Nullable NetworkInfo networkInfo, @Nullable WifiInfo wifiInfo) {
    this.networkInfo = networkInfo;
    this.wifiInfo = wifiInfo;
  }
}

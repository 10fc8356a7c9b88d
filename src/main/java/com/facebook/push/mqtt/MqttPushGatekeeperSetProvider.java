/*
 * Gives the gatekeeper registry the fixed set of names for the MQTT client's feature switches. The
 * class has no state, so the new objects made by getInstance and by injection all return equal
 * sets.
 */
package com.facebook.push.mqtt;

import com.facebook.gk.GatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/**
 * Lists the gatekeeper names the MQTT push client reads; getInstance builds a new object on every
 * call.
 */
public class MqttPushGatekeeperSetProvider implements GatekeeperSetProvider {
  public static MqttPushGatekeeperSetProvider getInstance() {
    return new MqttPushGatekeeperSetProvider();
  }

  @Inject
  public MqttPushGatekeeperSetProvider() {
  }

  @Override
  public final ImmutableSet<String> getGatekeepers() {
    // ImmutableSet.of drops a repeated name instead of failing, and it keeps the order listed here
    // when iterated.
    return ImmutableSet.of(
        "android_mqtt_delta_sent_message",
        "android_mqtt_happy_eyeballs",
        "android_mqtt_client_wake_lock",
        "android_mqtt_connect_zlib_thrift",
        "android_mqtt_simulate_puback",
        "android_mqtt_connect_timeout_monitor",
        "android_mqtt_message_transmission_monitor",
        "android_mqtt_network_disconnect_monitor",
        "android_mqtt_wifi_sleep_monitor");
  }
}

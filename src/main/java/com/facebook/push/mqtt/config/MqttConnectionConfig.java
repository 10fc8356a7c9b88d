/*
 * Immutable snapshot of the MQTT connection settings, read field by field from one JSON node with
 * a fixed default for each. All fields are public, final and set only in the constructor, so a
 * config never changes after it is built. That lets MqttConfigManager hand the same object to
 * every caller until the stored text changes.
 */
package com.facebook.push.mqtt.config;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * The MQTT connection settings that the server sends (see MqttConfigurationComponent), each with
 * a default for when the server has sent none. The broker's host is a setting, "localhost" until
 * the server names one.
 */
public class MqttConnectionConfig {
  public final String mHostName;
  public final String mHostNameIpv6;
  public final int mWifiPort;
  public final int mDefaultPort;
  public final boolean mUseSsl;
  public final int mMqttConnectTimeoutSec;
  public final int mSocketTimeoutSec;
  public final int mDnsTimeoutSec;
  public final long mAnalyticsLogMinIntervalForSentMs;
  public final long mAnalyticsLogMinIntervalForReceivedMs;
  public final boolean mUseCompression;
  public final int mHappyEyeballsDelayMs;
  public final int mMqttClientThreadPriorityWorker;
  public final int mBackgroundKeepaliveIntervalPersistent;
  public final long mSimulatedPubackTimeoutMs;
  public final double mConnectivityMonitorConnectAlphaFactor;
  public final int mConnectivityMonitorConnectMaxTimeoutCount;
  public final double mConnectivityMonitorDisconnectAlphaFactor;
  public final int mConnectivityMonitorDisconnectMaxDisconnectionCount;
  public final long mConnectivityMonitorDisconnectBeforeSleepMs;

  /**
   * Reads the server's JSON object; a missing or mistyped field keeps its default.
   */
  public MqttConnectionConfig(JsonNode json) {
    // path never returns null. A missing field, or a MissingNode input, yields a MissingNode whose
    // as methods return the given default, so an empty object builds the all-default config.
    mHostName = json.path("host_name").asText("localhost");
    // Defaults to the IPv4 host just read, so host_name must be read first. Example:
    // {"host_name":"h"} gives "h" for both fields, and with neither field present both are
    // "localhost".
    mHostNameIpv6 = json.path("host_name_v6").asText(mHostName);
    // Example: {"wifi_port":8883} sets mWifiPort to 8883 while mDefaultPort stays 1883, because
    // the two ports are read independently.
    mWifiPort = json.path("wifi_port").asInt(1883);
    mDefaultPort = json.path("default_port").asInt(1883);
    mUseSsl = json.path("use_ssl").asBoolean(false);
    mMqttConnectTimeoutSec = json.path("mqtt_connect_timeout_sec").asInt(60);
    mSocketTimeoutSec = json.path("socket_timeout_sec").asInt(60);
    mDnsTimeoutSec = json.path("dns_timeout_sec").asInt(20);
    mAnalyticsLogMinIntervalForSentMs =
        json.path("analytics_log_min_interval_for_sent_ms").asLong(60000L);
    mAnalyticsLogMinIntervalForReceivedMs =
        json.path("analytics_log_min_interval_for_received_ms").asLong(60000L);
    mUseCompression = json.path("use_compression").asBoolean(false);
    mHappyEyeballsDelayMs = json.path("happy_eyeballs_delay_ms").asInt(300);
    mMqttClientThreadPriorityWorker = json.path("mqtt_client_thread_priority_worker").asInt(0);
    // The JSON key carries the unit, so the default of 900 is in seconds even though the field
    // name gives none.
    mBackgroundKeepaliveIntervalPersistent =
        json.path("background_keepalive_interval_persistent_sec").asInt(900);
    mSimulatedPubackTimeoutMs = json.path("simulated_puback_timeout_ms").asLong(20000L);
    mConnectivityMonitorConnectAlphaFactor =
        json.path("connectivity_monitor_connect_alpha_factor").asDouble(0.5);
    mConnectivityMonitorConnectMaxTimeoutCount =
        json.path("connectivity_monitor_connect_max_timeout_count").asInt(3);
    mConnectivityMonitorDisconnectAlphaFactor =
        json.path("connectivity_monitor_disconnect_alpha_factor").asDouble(0.5);
    mConnectivityMonitorDisconnectMaxDisconnectionCount =
        json.path("connectivity_monitor_disconnect_max_disconnection_count").asInt(3);
    mConnectivityMonitorDisconnectBeforeSleepMs =
        json.path("connectivity_monitor_disconnect_before_sleep_ms").asLong(60000L);
  }
}

/*
 * Holds the settings for one connection, which MqttClient reads directly from these final fields.
 * The host, ports and TLS choice decide where to connect. The user, password, agent and extra
 * parameters go into the CONNECT packet. The time limits, in seconds, bound the DNS lookup,
 * connecting and reading. Only the initial topic list is copied; every other object field refers
 * to whatever the caller passed.
 */
package com.facebook.mqtt;

import com.facebook.mqtt.messages.SubscribeTopic;
import com.facebook.push.mqtt.keepalive.KeepaliveInterval;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Everything one MQTT client connects with: where the broker is, who the user and device are,
 * the time limits, and the connection's options.
 */
public class MqttParameters {
  public final String mHostName;
  /**
   * Used instead of mDefaultPort when the network manager reports Wi-Fi.
   */
  public final int mWifiPort;
  public final int mDefaultPort;
  public final boolean mUseSsl;
  // The client id sent in CONNECT: the device's unique id.
  public final String mClientId;
  public final String mUserId;
  public final String mPassword;
  public final String mUserAgent;
  /**
   * Read with get() at each connect, both for the CONNECT keepalive field and for the ping period.
   */
  public final KeepaliveInterval mKeepaliveInterval;
  /**
   * Seconds. MqttClient multiplies this by 1000 to bound the TCP connect, the TLS handshake and
   * the wait for CONNACK.
   */
  public final int mMqttConnectTimeoutSec;
  /**
   * Seconds. This is the read timeout once the broker has accepted the client.
   */
  public final int mSocketTimeoutSec;
  public final int mDnsTimeoutSec;
  public final long mAnalyticsLogMinIntervalForSentMs;
  public final long mAnalyticsLogMinIntervalForReceivedMs;
  /**
   * Applies to publish payloads in both directions, never to topics.
   */
  public final boolean mUseCompression;
  public final boolean mWakeLockEnabled;
  /**
   * MqttClient deep-copies this node before adding user fields, so the node itself is not changed
   * there.
   */
  public final ObjectNode mExtraParameters;
  public final boolean mIpV6;
  public final int mHappyEyeballsDelayMs;
  public final boolean mConnectOverZlibThrift;
  /**
   * Passed to Process.setThreadPriority on the reader thread.
   */
  public final int mThreadPriority;
  public final ImmutableList<SubscribeTopic> mInitialSubscribeTopics;
  public final boolean mDeltaSentMessageEnabled;

  public MqttParameters(
      String hostName,
      int wifiPort,
      int defaultPort,
      boolean useSsl,
      String clientId,
      String userId,
      String password,
      String userAgent,
      KeepaliveInterval keepaliveInterval,
      int mqttConnectTimeoutSec,
      int socketTimeoutSec,
      int dnsTimeoutSec,
      long analyticsLogMinIntervalForSentMs,
      long analyticsLogMinIntervalForReceivedMs,
      boolean useCompression,
      boolean wakeLockEnabled,
      ObjectNode extraParameters,
      boolean ipV6,
      int happyEyeballsDelayMs,
      boolean connectOverZlibThrift,
      int threadPriority,
      List<SubscribeTopic> initialSubscribeTopics,
      boolean deltaSentMessageEnabled) {
    mHostName = hostName;
    mWifiPort = wifiPort;
    mDefaultPort = defaultPort;
    mUseSsl = useSsl;
    mClientId = clientId;
    mUserId = userId;
    mPassword = password;
    mUserAgent = userAgent;
    mKeepaliveInterval = keepaliveInterval;
    mMqttConnectTimeoutSec = mqttConnectTimeoutSec;
    mSocketTimeoutSec = socketTimeoutSec;
    mDnsTimeoutSec = dnsTimeoutSec;
    mAnalyticsLogMinIntervalForSentMs = analyticsLogMinIntervalForSentMs;
    mAnalyticsLogMinIntervalForReceivedMs = analyticsLogMinIntervalForReceivedMs;
    mUseCompression = useCompression;
    mWakeLockEnabled = wakeLockEnabled;
    mExtraParameters = extraParameters;
    mIpV6 = ipV6;
    mHappyEyeballsDelayMs = happyEyeballsDelayMs;
    mConnectOverZlibThrift = connectOverZlibThrift;
    mThreadPriority = threadPriority;
    // Because the list is copied, later changes to the caller's list are not seen; Guava's copy
    // rejects null elements.
    mInitialSubscribeTopics = ImmutableList.copyOf(initialSubscribeTopics);
    mDeltaSentMessageEnabled = deltaSentMessageEnabled;
  }
}

/*
 * Provides the template that the connectivity monitors build on. shouldConnect runs a network
 * check, then a stay-connected check, and stamps the refusing monitor's name into the caller's
 * params. A subclass overrides only the hooks it needs. It reports through shared helpers that
 * copy the params into analytics events under one check event name and one stats event name. The
 * connection config and the foreground flag are read fresh on every call, so no decision state is
 * kept here.
 */
package com.facebook.push.mqtt.connectivity;

import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;

import com.facebook.analytics.MqttAnalyticsLogger;
import com.facebook.push.mqtt.config.MqttConnectionConfig;
import com.facebook.push.mqtt.config.MqttConfigManager;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * The common frame of the connectivity monitors. A monitor is asked whether to connect; it checks
 * the network (its start-up check while the app is in the foreground), then whether an existing
 * connection should be kept. Each check lets the connection through unless a monitor overrides it.
 * A monitor that says no names itself in the params, and its reasons are reported.
 */
public abstract class AbstractMqttConnectivityMonitor implements MqttConnectivityMonitor {
  private static final String EVENT_CONNECTIVITY_CHECK = "mqtt_connectivity_check";
  private static final String EVENT_CONNECTIVITY_STATS = "mqtt_connectivity_stats";

  private final MqttConfigManager configManager;
  private final MqttAnalyticsLogger analyticsLogger;
  /**
   * Read on each evaluation rather than cached, so the choice of network check follows the app's
   * current state.
   */
  private final Provider<Boolean> isAppForeground;

  protected AbstractMqttConnectivityMonitor(
      MqttConfigManager configManager,
      MqttAnalyticsLogger analyticsLogger,
      Provider<Boolean> isAppForeground) {
    this.configManager = configManager;
    this.analyticsLogger = analyticsLogger;
    this.isAppForeground = isAppForeground;
  }

  protected abstract String getMonitorName();

  /**
   * Final so that every refusal, whatever the subclass, adds "monitor" to params; on success
   * params gets no "monitor" entry from here.
   */
  @Override
  public final boolean shouldConnect(Map<String, String> params) {
    boolean result = evaluateConnection(params);
    if (!result) {
      params.put("monitor", getMonitorName());
    }
    return result;
  }

  /**
   * The && short-circuits: when the network check fails, shouldStayConnected is never called, so
   * only the network check's reasons reach params.
   */
  protected boolean evaluateConnection(Map<String, String> params) {
    boolean networkOk = isAppForeground.get()
        ? checkNetworkStateOnStart(params)
        : checkNetworkState(params);
    return networkOk && shouldStayConnected(params);
  }

  /**
   * By default the foreground check is the same as the background one; a subclass overrides this
   * only to be stricter or looser at start.
   */
  protected boolean checkNetworkStateOnStart(Map<String, String> extras) {
    return checkNetworkState(extras);
  }

  protected boolean checkNetworkState(Map<String, String> extras) {
    return true;
  }

  protected boolean shouldStayConnected(Map<String, String> reportDataOut) {
    return true;
  }

  /**
   * Asks the config manager on each call, so a newly fetched config takes effect at the next
   * check.
   */
  protected final MqttConnectionConfig getConfig() {
    return configManager.getConfig();
  }

  /**
   * With a null NetworkInfo only "network"="none" is written, and none of the three type and state
   * keys appear.
   */
  protected final void addNetworkInfo(Map<String, String> extras, @Nullable NetworkInfo networkInfo) {
    if (networkInfo == null) {
      extras.put("network", "none");
      return;
    }
    extras.put("network_type", networkInfo.getTypeName());
    extras.put("network_subtype", networkInfo.getSubtypeName());
    extras.put("network_state", String.valueOf(networkInfo.getState()));
  }

  /**
   * For example, monitor name "A" and reason "b" give "reason"="A:b". A later call replaces the
   * earlier reason, because the key is the same.
   */
  protected final void putReason(Map<String, String> reportDataOut, String reason) {
    reportDataOut.put("reason", getMonitorName() + ":" + reason);
  }

  protected final void logConnectivityCheck(
      boolean shouldConnect,
      Map<String, String> monitorParams,
      @Nullable NetworkInfo networkInfo,
      @Nullable WifiInfo wifiInfo) {
    // The event is a copy, so the caller's params are not changed by the keys added below.
    Map<String, String> event = newEvent(shouldConnect, monitorParams);
    addNetworkInfo(event, networkInfo);
    // The Wi-Fi signal and link speed are reported only when a WifiInfo is given; otherwise those
    // keys are absent.
    if (wifiInfo != null) {
      event.put("wifi_rssi", String.valueOf(wifiInfo.getRssi()));
      event.put("wifi_link_speed", String.valueOf(wifiInfo.getLinkSpeed()));
    }
    analyticsLogger.reportEvent(EVENT_CONNECTIVITY_CHECK, event);
  }

  protected final void logConnectivityDecision(
      boolean shouldConnect,
      Map<String, String> monitorParams,
      @Nullable String networkType,
      @Nullable String networkSubtype) {
    Map<String, String> event = newEvent(shouldConnect, monitorParams);
    // String.valueOf turns a null type or subtype into the text "null" rather than leaving the key
    // out.
    event.put("network_type", String.valueOf(networkType));
    event.put("network_subtype", String.valueOf(networkSubtype));
    // This uses the same event name as logConnectivityCheck, so both kinds of report arrive as one
    // event type.
    analyticsLogger.reportEvent(EVENT_CONNECTIVITY_CHECK, event);
  }

  protected final void reportStats(Map<String, String> stats) {
    // Copies the stats so that adding "monitor" leaves the caller's map untouched; a "monitor" key
    // already in stats is overwritten.
    Map<String, String> event = Maps.newHashMap(stats);
    event.put("monitor", getMonitorName());
    analyticsLogger.reportEvent(EVENT_CONNECTIVITY_STATS, event);
  }

  private Map<String, String> newEvent(boolean shouldConnect, Map<String, String> monitorParams) {
    // "monitor" and "should_connect" are written after the copy, so they override any keys of the
    // same name in monitorParams.
    Map<String, String> event = Maps.newHashMap(monitorParams);
    event.put("monitor", getMonitorName());
    event.put("should_connect", String.valueOf(shouldConnect));
    return event;
  }
}

/*
 * Decides whether to attempt an MQTT connection from recent message send results, tracked
 * separately for each network. Transmission events from the event bus reach recordTransmission,
 * which finds or creates the MqttNetworkStats for the event's network id and records a success or
 * failure with its duration. When the gatekeeper is on, evaluateConnection asks the active
 * network's stats whether to connect and logs those stats if it refuses; otherwise the base
 * monitor decides. recordTransmission and evaluateConnection are both synchronized on the monitor,
 * and the @GuardedBy helpers are reached only through them.
 */
package com.facebook.push.mqtt.connectivity;

import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;

import com.facebook.analytics.MqttAnalyticsLogger;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.common.util.TriState;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.push.mqtt.Boolean_IsMqttAppForegroundMethodAutoProvider;
import com.facebook.push.mqtt.TriState_MqttMessageTransmissionMonitorGatekeeperGatekeeperAutoProvider;
import com.facebook.push.mqtt.annotations.IsMqttAppForeground;
import com.facebook.push.mqtt.config.MqttConfigManager;
import com.facebook.push.mqtt.config.MqttPrefKeys;
import com.facebook.push.mqtt.event.MqttEventBus;
import com.facebook.push.mqtt.event.MqttEventSubscriber;
import com.facebook.push.mqtt.event.MqttMessageTransmissionEvent;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class MqttMessageTransmissionMonitor extends AbstractMqttConnectivityMonitor {
  public static final PrefKey NETWORK_MESSAGE_STATE_KEY =
      MqttPrefKeys.PREFIX.extend("network_message_state/");
  static final Class<?> TAG = MqttMessageTransmissionMonitor.class;
  private static volatile MqttMessageTransmissionMonitor instance;

  private class MqttNetworkStats { //keeps track of the stats of one network
    private long count; //successfully sent messages since the last failed send
    private long timestamp; //timestamp of the last successfully sent message
    private long maxTimeout; //longest failed send
    /**
     * Stays at Long.MAX_VALUE until two successes have been seen.
     */
    private long minElapsed = Long.MAX_VALUE; //shortest gap between successful sends
    private long maxDuration; //longest successful send

    void onSuccess(long duration) {
      long now = clock.now();
      // The timestamp > 0 test skips the first success, which has no previous send to measure
      // from; for example, successes at 1000 and 1600 leave minElapsed at 600.
      if (this.timestamp > 0 && now - this.timestamp < this.minElapsed) {
        this.minElapsed = now - this.timestamp;
      }
      this.timestamp = now;
      this.count += 1;
      if (duration > this.maxDuration) {
        this.maxDuration = duration;
      }
    }

    void onFailure(long duration) {
      // A failure clears the success run but keeps the last success timestamp, so shouldConnect
      // measures its wait from that success.
      this.count = 0;
      if (duration > this.maxTimeout) {
        this.maxTimeout = duration;
      }
    }

    // Blocks only after a failed send with no success since, until the longest
    // failed send has passed since the last success.
    boolean shouldConnect() {
      // For example, a last success at 10000 followed by a 3000 ms failed send refuses connections
      // until the clock reads 13000; a later success sets count above 0 and allows them again at
      // once. maxTimeout never decreases.
      if (this.count > 0 || this.maxTimeout <= 0) {
        return true;
      }
      return clock.now() - this.timestamp >= this.maxTimeout;
    }

    long getCount() {
      return this.count;
    }

    long getTimestamp() {
      return this.timestamp;
    }

    long getMaxTimeout() {
      return this.maxTimeout;
    }

    long getMinElapsed() {
      return this.minElapsed;
    }

    long getMaxDuration() {
      return this.maxDuration;
    }
  }

  private class MqttNetworkStatsHelper { //keeps the stats of each network
    /**
     * Entries are added per network id and never removed in this class.
     */
    private final Map<Long, MqttNetworkStats> statsByNetwork = new HashMap<Long, MqttNetworkStats>();

    /**
     * Creating on lookup means evaluateConnection on a network not seen before gets fresh stats,
     * which allow connecting.
     */
    MqttNetworkStats get(long networkId) {
      MqttNetworkStats stats = statsByNetwork.get(networkId);
      if (stats == null) {
        stats = new MqttNetworkStats();
        statsByNetwork.put(networkId, stats);
      }
      return stats;
    }
  }

  final MqttNetworkStatsHelper statsHelper = new MqttNetworkStatsHelper();
  private final FbNetworkManager networkManager;
  final FbSharedPreferences prefs;
  private final MqttEventBus eventBus;
  final Clock clock;
  private final Provider<TriState> gatekeeper;
  private final MqttEventSubscriber eventSubscriber;

  @Override
  protected final String getMonitorName() {
    return "MqttMessageTransmissionMonitor";
  }

  @Inject
  public MqttMessageTransmissionMonitor(
      MqttConfigManager mgr,
      MqttAnalyticsLogger analyticsLogger,
      @IsMqttAppForeground Provider<Boolean> isAppForeground,
      FbNetworkManager networkManager,
      FbSharedPreferences prefs,
      MqttEventBus eventBus,
      Clock clock,
      @MqttMessageTransmissionMonitorGatekeeper Provider<TriState> gk) {
    super(mgr, analyticsLogger, isAppForeground);
    this.networkManager = networkManager;
    this.prefs = prefs;
    this.eventBus = eventBus;
    this.clock = clock;
    gatekeeper = gk;
    eventSubscriber = new MqttEventSubscriber<MqttMessageTransmissionEvent>(MqttMessageTransmissionEvent.class) {
      @Override
      public void onEvent(MqttMessageTransmissionEvent event) {
        MqttMessageTransmissionMonitor.this.onMessageTransmission(event);
      }
    };
    this.eventBus.register(eventSubscriber);
  }

  public final void onMessageTransmission(MqttMessageTransmissionEvent event) {
    recordTransmission(event.networkInfo, event.wifiInfo, event.success, event.duration);
  }

  @Override
  protected final synchronized boolean evaluateConnection(Map<String, String> params) {
    boolean check = true;

    if (isGatekeeperEnabled()) {
      NetworkInfo networkInfo = networkManager.getActiveNetworkInfo();
      WifiInfo wifiInfo = networkManager.getWifiInfo();
      MqttNetworkStats stats = getStats(networkInfo, wifiInfo);
      check = stats.shouldConnect();

      if (!check) {
        // The stats snapshot is logged only when the connection is refused.
        logConnectivityCheck(check, buildParams(stats), networkInfo, wifiInfo);
        addNetworkInfo(params, networkInfo);
      }
    } else {
      check = super.evaluateConnection(params);
    }

    return check;
  }

  private synchronized void recordTransmission(NetworkInfo networkInfo, WifiInfo wifiInfo,
      boolean success, long data) {
    MqttNetworkStats stats = getStats(networkInfo, wifiInfo);

    if (success) {
      stats.onSuccess(data);
    } else {
      stats.onFailure(data);
    }
  }

  /**
   * Static, but it reads stats that the monitor lock protects, so callers must hold that lock.
   */
  @GuardedBy("this")
  private static Map<String, String> buildParams(MqttNetworkStats stats) {
    Map<String, String> monitorParams = Maps.newHashMap();
    monitorParams.put("count", String.valueOf(stats.getCount()));
    monitorParams.put("timestamp", String.valueOf(stats.getTimestamp()));
    monitorParams.put("max_timeout", String.valueOf(stats.getMaxTimeout()));
    monitorParams.put("min_elapsed", String.valueOf(stats.getMinElapsed()));
    monitorParams.put("max_duration", String.valueOf(stats.getMaxDuration()));
    return monitorParams;
  }

  @GuardedBy("this")
  private MqttNetworkStats getStats(NetworkInfo networkInfo,
      WifiInfo wifiInfo) {
    return getStatsForNetwork(networkManager.getNetworkId(networkInfo, wifiInfo));
  }

  @GuardedBy("this")
  private MqttNetworkStats getStatsForNetwork(long networkId) {
    return statsHelper.get(networkId);
  }

  private boolean isGatekeeperEnabled() {
    // A gatekeeper value that is not set counts as off, through asBoolean(false).
    return gatekeeper.get().asBoolean(false);
  }

  private static MqttMessageTransmissionMonitor createInstance(InjectorLike injector) {
    return new MqttMessageTransmissionMonitor(
        MqttConfigManager.getInstance(injector),
        MqttAnalyticsLogger.getInstance(injector),
        Boolean_IsMqttAppForegroundMethodAutoProvider.getProvider(injector),
        FbNetworkManager.getInstance(injector),
        (FbSharedPreferences) FbSharedPreferencesImpl.getInstance(injector),
        MqttEventBus.getInstance(injector),
        (Clock) SystemClockMethodAutoProvider.getInstance(injector),
        TriState_MqttMessageTransmissionMonitorGatekeeperGatekeeperAutoProvider.getProvider(injector));
  }

  public static MqttMessageTransmissionMonitor getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (MqttMessageTransmissionMonitor.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          byte scopeState = scopeSet.saveState();
          try {
            InjectorThreadStack stack = injector.getInstance(
                SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getScopedInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(scopeState);
          }
        }
      }
    }
    return instance;
  }
}

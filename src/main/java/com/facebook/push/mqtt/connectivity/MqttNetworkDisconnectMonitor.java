/*
 * Tracks how often the network drops so the MQTT client can detect a persistent loss of
 * connectivity. The constructor registers a local broadcast receiver. Each connectivity-change
 * broadcast that arrives while the network manager reports no connection increments a decay
 * counter built with the configured alpha factor. When the gatekeeper is on, checkNetworkState
 * compares the counter's current value with the configured maximum disconnection count; on failure
 * it reports the count, threshold and alpha and adds network info to the extras. When the
 * gatekeeper is off or unset, the check falls back to the base class.
 */
package com.facebook.push.mqtt.connectivity;

import android.content.Context;
import android.content.Intent;

import com.facebook.analytics.MqttAnalyticsLogger;
import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.FbBroadcastManager$SelfRegistrableReceiver;
import com.facebook.base.broadcast.LocalBroadcast;
import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.common.util.TriState;
import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;
import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.counters.DecayCounter;
import com.facebook.push.mqtt.Boolean_IsMqttAppForegroundMethodAutoProvider;
import com.facebook.push.mqtt.TriState_MqttNetworkDisconnectMonitorGatekeeperGatekeeperAutoProvider;
import com.facebook.push.mqtt.annotations.IsMqttAppForeground;
import com.facebook.push.mqtt.config.MqttConfigManager;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * A monitor for MQTT client that check for persistent network disconnection.
 * <p>
 * It employs a decaying counter to track network disconnections. Every time
 * network disconnection occurs, the count is incremented. Over time, this count
 * decays naturally, until next disconnection occurs. When the decayed count
 * reaches the configured threshold, the check fails.
 */
@Singleton
public class MqttNetworkDisconnectMonitor extends AbstractMqttConnectivityMonitor {
  private static final Class<?> logClass = MqttNetworkDisconnectMonitor.class;

  private final FbNetworkManager networkManager;
  private final FbBroadcastManager broadcastManager;
  private final Provider<TriState> gatekeeperProvider;
  private final MonotonicClock clock;
  /**
   * Written only by the broadcast handler and read by checkNetworkState, which links the receiver
   * to the health check.
   */
  private final DecayCounter disconnectCounter;

  private FbBroadcastManager$SelfRegistrableReceiver connectivityReceiver;

  private static volatile MqttNetworkDisconnectMonitor sInstance = null;

  /**
   * Double-checked lazy creation on the volatile field. If no instance exists yet and the injector
   * is null, it creates nothing and returns null. The ScopeSet state and the SingletonScope entry
   * are undone in finally blocks, so a failing constructor still leaves the caller's scope as it
   * was.
   */
  public static MqttNetworkDisconnectMonitor getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (MqttNetworkDisconnectMonitor.class) {
        if (sInstance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte scopeSet_scope = scopeSet.save();
          try {
            SingletonScope requestScope =
                injector.getInstance(SingletonScope.class);
            InjectorThreadStack injectorThreadStack = requestScope.enterScope();
            try {
              sInstance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.restore(scopeSet_scope);
          }
        }
      }
    }
    return sInstance;
  }

  private static MqttNetworkDisconnectMonitor createInstance(InjectorLike injector) {
    return new MqttNetworkDisconnectMonitor(MqttConfigManager.getInstance(injector), MqttAnalyticsLogger.getInstance(injector),
        Boolean_IsMqttAppForegroundMethodAutoProvider.getProvider(injector),
        FbNetworkManager.getInstance(injector), LocalFbBroadcastManager.getInstance(injector),
        RealtimeSinceBootClockMethodAutoProvider.getInstance(injector),
        TriState_MqttNetworkDisconnectMonitorGatekeeperGatekeeperAutoProvider.getProvider(injector));
  }

  @Inject
  public MqttNetworkDisconnectMonitor(
      MqttConfigManager manager,
      MqttAnalyticsLogger analytics,
      @IsMqttAppForeground Provider<Boolean> isAppForegroundProvider,
      FbNetworkManager networkManager,
      @LocalBroadcast FbBroadcastManager broadcastManager,
      MonotonicClock clock,
      @MqttNetworkDisconnectMonitorGatekeeper Provider<TriState> gatekeeperProvider) {
    super(manager, analytics, isAppForegroundProvider);
    this.networkManager = networkManager;
    this.broadcastManager = broadcastManager;
    this.clock = clock;
    this.gatekeeperProvider = gatekeeperProvider;
    // The alpha factor is read once here, so later config changes do not alter this counter's
    // decay, although buildStatsMap reports the current config value.
    this.disconnectCounter = new DecayCounter(clock, getConfig().mConnectivityMonitorDisconnectAlphaFactor);
    // Registering in the constructor means disconnections are counted from the moment the
    // singleton is created, before any check runs.
    registerConnectivityReceiver();
  }

  @Override
  protected final String getMonitorName() {
    return "MqttNetworkDisconnectMonitor";
  }

  @Override
  protected final boolean checkNetworkState(Map<String, String> extras) {
    boolean result;
    // A true result means the network is considered healthy; stats and network info are gathered
    // only on failure.
    if (isGatekeeperEnabled()) {
      double disconnectCount = disconnectCounter.getCount();
      BLog.debug(logClass, "getCount returns %f", disconnectCount);
      // Strict comparison: with a threshold of 5, a decayed count of 4.3 passes, while exactly 5.0
      // fails.
      result = disconnectCount < getConfig().mConnectivityMonitorDisconnectMaxDisconnectionCount;
      if (!result) {
        reportStats(buildStatsMap(disconnectCount));
        addNetworkInfo(extras, networkManager.getNetworkInfo());
      }
    } else {
      result = super.checkNetworkState(extras);
    }
    return result;
  }

  /**
   * Each value is stringified for the analytics map; threshold and alpha come from the config as
   * it stands at report time.
   */
  private Map<String, String> buildStatsMap(double count) {
    Map<String, String> extras = Maps.newHashMap();
    extras.put("count", String.valueOf(count));
    extras.put("threshold",
        String.valueOf(getConfig().mConnectivityMonitorDisconnectMaxDisconnectionCount));
    extras.put("alpha", String.valueOf(getConfig().mConnectivityMonitorDisconnectAlphaFactor));
    return extras;
  }

  private void registerConnectivityReceiver() {
    ActionReceiver receiver = new ActionReceiver() {
      @Override
      public void onReceive(Context context, Intent intent, BroadcastReceiverLike receiverLike) {
        handleConnectivityIntent(intent);
      }
    };
    connectivityReceiver = broadcastManager.obtainReceiverBuilder()
        .addActionReceiver("com.facebook.orca.ACTION_NETWORK_CONNECTIVITY_CHANGED", receiver)
        .build();
    connectivityReceiver.register();
  }

  private void handleConnectivityIntent(Intent intent) {
    final String action = intent.getAction();
    // The action is checked again before acting, so other intents reaching this handler have no
    // effect.
    if ("com.facebook.orca.ACTION_NETWORK_CONNECTIVITY_CHANGED".equals(action)) {
      final boolean isDisconnected = !networkManager.isConnected();
      // Reconnections leave the counter unchanged; any lowering of the count is left to the
      // counter's decay.
      if (isDisconnected) {
        disconnectCounter.increment();
      }
    }
  }

  /**
   * The provider is queried on every check, so a gatekeeper change applies to the next check
   * without recreating the monitor.
   */
  private boolean isGatekeeperEnabled() {
    TriState gkState = gatekeeperProvider.get();
    return gkState.asBoolean(false); // treat unset TriState as false.
  }
}

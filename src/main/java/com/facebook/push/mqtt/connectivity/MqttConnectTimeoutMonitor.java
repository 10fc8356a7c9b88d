/*
 * Decides whether to attempt an MQTT connection from how many connect timeouts the current network
 * has produced. Timeout events reach onConnectTimeout through the event bus subscriber registered
 * in the constructor. They are turned into a network id and fed to EventCounterHelper, which keeps
 * one counter for the most recent network with a timeout. When the gatekeeper is on,
 * evaluateConnection checks the active network's id against that counter and refuses once the
 * count reaches the configured maximum, logging the threshold and alpha. When the gatekeeper is
 * off, the base monitor decides.
 */
package com.facebook.push.mqtt.connectivity;

import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;

import com.facebook.analytics.MqttAnalyticsLogger;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.common.util.TriState;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.push.mqtt.Boolean_IsMqttAppForegroundMethodAutoProvider;
import com.facebook.push.mqtt.TriState_MqttConnectTimeoutMonitorGatekeeperGatekeeperAutoProvider;
import com.facebook.push.mqtt.annotations.IsMqttAppForeground;
import com.facebook.push.mqtt.config.MqttConfigManager;
import com.facebook.push.mqtt.event.MqttConnectTimeoutEvent;
import com.facebook.push.mqtt.event.MqttEventBus;
import com.facebook.push.mqtt.event.MqttEventSubscriber;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class MqttConnectTimeoutMonitor extends AbstractMqttConnectivityMonitor {
  static final Class<?> TAG = MqttConnectTimeoutMonitor.class;
  private static volatile MqttConnectTimeoutMonitor instance;

  private final FbNetworkManager networkManager;
  private final MqttEventBus eventBus;
  private final MqttEventSubscriber eventSubscriber;

  final MonotonicClock clock;

  private final Provider<TriState> gatekeeper;

  /**
   * Only one network is tracked at a time; a timeout on a different network discards the earlier
   * network's count.
   */
  private class EventCounterHelper { //tracks connect timeouts for the current network
    long mNetworkId = -1;
    int mConnectTimeoutCount;

    //records a timeout
    void recordTimeout(long networkId) {
      // Starts at -1, so the first timeout always switches to its network and begins from 0.
      if (networkId != mNetworkId) { //Only consider timeouts for this network
        mNetworkId = networkId;
        mConnectTimeoutCount = 0;
      }

      // With a positive alpha, the old count is scaled by (1 - alpha) and cut to an int before 1
      // is added; for example, alpha 0.5 and count 0 gives (int)(0.5 * 0) + 1 = 1.
      if (getConfig().mConnectivityMonitorConnectAlphaFactor > 0) {
        mConnectTimeoutCount = (int)((1 - getConfig().mConnectivityMonitorConnectAlphaFactor) *
            mConnectTimeoutCount) + 1;
      } else {
        // With a zero or negative alpha, each timeout adds exactly 1.
        mConnectTimeoutCount += 1;
      }
    }

    //checks if there were too many connect timeouts on this network
    boolean canConnect(long networkId) {
      // A network other than the tracked one has no recorded timeouts, so it may always connect.
      if (networkId != mNetworkId) {
        return true;
      }
      // With plain counting and a maximum of 3, the third timeout on this network makes this false
      // until a timeout on another network resets the counter.
      return mConnectTimeoutCount < getConfig().mConnectivityMonitorConnectMaxTimeoutCount;
    }
  }

  private final EventCounterHelper eventCounterHelper = new EventCounterHelper();

  @Inject
  public MqttConnectTimeoutMonitor(
      MqttConfigManager mgr,
      MqttAnalyticsLogger analyticsLogger,
      @IsMqttAppForeground Provider<Boolean> isAppForeground,
      FbNetworkManager networkManager,
      MqttEventBus eventBus,
      MonotonicClock clock,
      @MqttConnectTimeoutMonitorGatekeeper Provider<TriState> gk) {
    super(mgr, analyticsLogger, isAppForeground);
    this.networkManager = networkManager;
    this.eventBus = eventBus;
    this.clock = clock;
    gatekeeper = gk;
    // The subscriber is registered during construction, so timeouts are counted from the moment
    // the singleton exists.
    eventSubscriber = new MqttEventSubscriber<MqttConnectTimeoutEvent>(MqttConnectTimeoutEvent.class) {
      @Override
      public void onEvent(MqttConnectTimeoutEvent event) {
        MqttConnectTimeoutMonitor.this.onConnectTimeout(event);
      }
    };
    this.eventBus.register(eventSubscriber);
  }

  @Override
  protected final String getMonitorName() {
    return "MqttConnectTimeoutMonitor";
  }

  public final void onConnectTimeout(MqttConnectTimeoutEvent event) {
    // The network id comes from the network info carried in the event, not from the currently
    // active network.
    long networkInformation = networkManager.getNetworkId(event.networkInfo, event.wifiInfo);
    eventCounterHelper.recordTimeout(networkInformation);
  }

  @Override
  protected final boolean evaluateConnection(Map<String, String> params) {
    boolean check = true;

    // Only the gatekeeper path uses the timeout counter; otherwise the base class logic runs
    // unchanged.
    if (isGatekeeperEnabled()) {
      NetworkInfo networkInfo = networkManager.getActiveNetworkInfo();
      WifiInfo wifiInfo = networkManager.getWifiInfo();
      // The id is derived the same way as in onConnectTimeout, so counts recorded from events
      // match the active network.
      long networkId = networkManager.getNetworkId(networkInfo, wifiInfo);
      check = eventCounterHelper.canConnect(networkId);

      // Logging and adding network info to the caller's params happen only when the connection is
      // refused.
      if (!check) {
        Map<String, String> monitorParams = buildParams();
        logConnectivityCheck(check, monitorParams, networkInfo, wifiInfo);
        addNetworkInfo(params, networkInfo);
      }
    } else {
      check = super.evaluateConnection(params);
    }

    return check;
  }

  private Map<String, String> buildParams() {
    Map<String, String> params = Maps.newHashMap();
    params.put("threshold", String.valueOf(getConfig().mConnectivityMonitorConnectMaxTimeoutCount));
    params.put("alpha", String.valueOf(getConfig().mConnectivityMonitorConnectAlphaFactor));
    return params;
  }

  private boolean isGatekeeperEnabled() {
    // A gatekeeper value that is not set counts as off, through asBoolean(false).
    return gatekeeper.get().asBoolean(false);
  }

  private static MqttConnectTimeoutMonitor createInstance(InjectorLike injector) {
    return new MqttConnectTimeoutMonitor(MqttConfigManager.getInstance(injector),
        MqttAnalyticsLogger.getInstance(injector),
        Boolean_IsMqttAppForegroundMethodAutoProvider.getProvider(injector),
        FbNetworkManager.getInstance(injector),
        MqttEventBus.getInstance(injector),
        (MonotonicClock) RealtimeSinceBootClockMethodAutoProvider.getInstance(injector),
        TriState_MqttConnectTimeoutMonitorGatekeeperGatekeeperAutoProvider.getProvider(injector));
  }

  public static MqttConnectTimeoutMonitor getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (MqttConnectTimeoutMonitor.class) {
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

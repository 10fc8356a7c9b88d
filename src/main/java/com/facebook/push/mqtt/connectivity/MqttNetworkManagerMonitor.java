/*
 * Lazily creates one injector-built monitor whose start check and periodic check both delegate to
 * a single helper. That helper asks the network manager whether it is connected and, on a failed
 * check, copies network details into the caller-supplied extras map.
 */
package com.facebook.push.mqtt.connectivity;

import com.facebook.analytics.MqttAnalyticsLogger;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.push.mqtt.Boolean_IsMqttAppForegroundMethodAutoProvider;
import com.facebook.push.mqtt.annotations.IsMqttAppForeground;
import com.facebook.push.mqtt.config.MqttConfigManager;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Monitor that passes exactly when the network manager reports a connection, both at start and on
 * later checks.
 */
@Singleton
public class MqttNetworkManagerMonitor extends AbstractMqttConnectivityMonitor {
  private final FbNetworkManager networkManager;
  
  /**
   * Volatile so the unlocked first null check sees a fully constructed instance.
   */
  private static volatile MqttNetworkManagerMonitor sInstance = null;

  /**
   * Double-checked lazy creation; returns null if no injector is given before the instance exists.
   */
  public static MqttNetworkManagerMonitor getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (MqttNetworkManagerMonitor.class) {
        // Checked again under the lock so two racing threads create only one instance.
        if (sInstance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // Saving the scope state lets the finally block restore it even when construction
          // throws.
          byte scopeSet_scope = scopeSet.save();
          try {
            SingletonScope requestScope =
                injector.getInstance(SingletonScope.class);
            InjectorThreadStack injectorThreadStack = requestScope.enterScope();
            try {
              // The scope-aware injector supplies all four constructor arguments, including the
              // network manager.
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

  private static MqttNetworkManagerMonitor createInstance(InjectorLike injector) {
    return new MqttNetworkManagerMonitor(MqttConfigManager.getInstance(injector), MqttAnalyticsLogger.getInstance(injector),
        Boolean_IsMqttAppForegroundMethodAutoProvider.getProvider(injector),
        FbNetworkManager.getInstance(injector));
  }

  @Override
  protected final String getMonitorName() {
    return "MqttNetworkManagerMonitor";
  }

  @Inject
  public MqttNetworkManagerMonitor(
      MqttConfigManager manager,
      MqttAnalyticsLogger analytics,
      @IsMqttAppForeground Provider<Boolean> isAppForegroundProvider,
      FbNetworkManager networkManager) {
    // The base class takes config, analytics and foreground state; this class adds only the
    // network manager.
    super(manager, analytics, isAppForegroundProvider);
    this.networkManager = networkManager;
  }

  @Override
  protected final boolean checkNetworkStateOnStart(Map<String, String> extras) {
    // Start and periodic checks share one helper, so both give the same answer for the same
    // network state.
    return checkNetworkAndLog(extras);
  }

  @Override
  protected final boolean checkNetworkState(Map<String, String> extras) {
    return checkNetworkAndLog(extras);
  }

  /**
   * Network details are added to extras only when disconnected, so a connected check leaves extras
   * untouched.
   */
  private boolean checkNetworkAndLog(Map<String, String> extras) {
    // Read once so the returned value and the decision to add network info agree even if
    // connectivity changes mid-check.
    final boolean isActive = networkManager.isConnected();
    if (!isActive) {
      addNetworkInfo(extras, networkManager.getNetworkInfo());
    }
    return isActive;
  }
}

/*
 * Sends MQTT connection events to the shared analytics logger, each as a client event whose module
 * is mqtt. reportEvent copies arbitrary string pairs into parameters, while logKeepaliveWakeups
 * builds one fixed event with two wakeup counts. The single instance is built lazily inside the
 * singleton scope from the application injector.
 */
package com.facebook.analytics;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Logs the MQTT connection's events: each is a client event of the "mqtt" module whose
 * parameters are the given string pairs.
 */
@Singleton
public class MqttAnalyticsLogger {
  private static final String MODULE = "mqtt";
  private static final String EVENT_KEEPALIVE_WAKEUPS = "mqtt_keepalive_wakeups";
  /**
   * volatile so that the unlocked check in getInstance sees a fully built instance.
   */
  private static volatile MqttAnalyticsLogger sInstance;

  private final AnalyticsLogger analyticsLogger;

  @Inject
  public MqttAnalyticsLogger(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  private static MqttAnalyticsLogger createInstance(InjectorLike injector) {
    return new MqttAnalyticsLogger(DefaultAnalyticsLogger.getInstance(injector));
  }

  /**
   * Returns null if called with a null injector before the instance exists; later calls ignore the
   * argument.
   */
  public static MqttAnalyticsLogger getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (MqttAnalyticsLogger.class) {
        if (sInstance == null && injector != null) {
          ScopeSet previousScopes = ScopeSet.get();
          byte previousScopeState = previousScopes.saveState();
          try {
            InjectorThreadStack threadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              // Dependencies come from the application injector, not from the scope-aware injector
              // that the other singletons here use.
              sInstance = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(threadStack);
            }
          } finally {
            previousScopes.restoreState(previousScopeState);
          }
        }
      }
    }
    return sInstance;
  }

  /**
   * parameters must not be null. An empty map gives an event with only its name and module, and
   * entries are added in the map's iteration order.
   */
  public final void reportEvent(String name, Map<String, String> parameters) {
    HoneyClientEvent event = new HoneyClientEvent(name).setModule(MODULE);
    for (Map.Entry<String, String> parameter : parameters.entrySet()) {
      event.addParameter(parameter.getKey(), parameter.getValue());
    }
    analyticsLogger.reportEvent(event);
  }

  /** The keepalive wakeups since the connection started and those of the last hour. */
  public final void logKeepaliveWakeups(int totalWakeups, int wakeupsInLastHour) {
    // Example: 12 wakeups in total and 3 in the last hour give total_wakeups 12 and
    // wakeups_last_hour 3.
    HoneyClientEvent event = new HoneyClientEvent(EVENT_KEEPALIVE_WAKEUPS).setModule(MODULE)
        .addParameter("total_wakeups", totalWakeups)
        .addParameter("wakeups_last_hour", wakeupsInLastHour);
    analyticsLogger.reportEvent(event);
  }
}

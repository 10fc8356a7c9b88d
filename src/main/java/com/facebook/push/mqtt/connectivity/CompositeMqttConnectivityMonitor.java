/*
 * Answers whether MQTT should connect by asking each monitor in an injected set and AND-ing the
 * answers, so a single refusal decides the result. The set is supplied when getInstance first
 * builds the singleton inside the singleton scope, and is then asked on every shouldConnect call.
 * All monitors receive the same params map, so entries one monitor adds are visible to the later
 * ones and to the caller.
 */
package com.facebook.push.mqtt.connectivity;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Combines several MqttConnectivityMonitors together into one object.
 */
@Singleton
public class CompositeMqttConnectivityMonitor implements MqttConnectivityMonitor {
  /**
   * Volatile so the unlocked null check in getInstance sees a fully constructed instance published
   * by another thread.
   */
  private static volatile CompositeMqttConnectivityMonitor instance;

  private final Set<MqttConnectivityMonitor> monitors;

  @Inject
  public CompositeMqttConnectivityMonitor(
      Set<MqttConnectivityMonitor> mqttConnectivityMonitors) {
    // The set is kept as passed, so its iteration order decides the order in which the monitors
    // are asked.
    this.monitors = mqttConnectivityMonitors;
  }

  /**
   * Returns true only if every monitor agrees; an empty set yields true.
   */
  @Override
  public final boolean shouldConnect(Map<String, String> params) {
    boolean isConnected = true;
    for (MqttConnectivityMonitor monitor : monitors) {
      // Non-short-circuit & so every monitor's shouldConnect runs even after one says no, in case
      // those calls have side effects such as logging.
      isConnected = isConnected & monitor.shouldConnect(params);
    }
    return isConnected;
  }

  private static CompositeMqttConnectivityMonitor createInstance(InjectorLike injector) {
    return new CompositeMqttConnectivityMonitor(
        STATICDI_MULTIBIND_PROVIDER$MqttConnectivityMonitor.getSet(injector));
  }

  /**
   * Returns null until a call supplies a non-null injector; once created, the instance is returned
   * regardless of the injector passed.
   */
  public static CompositeMqttConnectivityMonitor getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (CompositeMqttConnectivityMonitor.class) {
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

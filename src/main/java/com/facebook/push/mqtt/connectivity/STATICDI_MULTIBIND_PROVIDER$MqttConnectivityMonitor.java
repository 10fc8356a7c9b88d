/*
 * Assembles the fixed list of connectivity monitors from the injector each time the set is
 * requested. get delegates to the static getSet, so injector-driven and direct callers build the
 * same five monitors. Whether those monitors are shared instances depends on each one's own
 * getInstance.
 */
package com.facebook.push.mqtt.connectivity;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.MultiBinderSet;

import java.util.Set;

import javax.inject.Provider;

/**
 * Builds the set of connectivity monitors that CompositeMqttConnectivityMonitor asks before
 * connecting.
 */
public class STATICDI_MULTIBIND_PROVIDER$MqttConnectivityMonitor implements Provider<Set<MqttConnectivityMonitor>> {
  private final InjectorLike injector;

  private STATICDI_MULTIBIND_PROVIDER$MqttConnectivityMonitor(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final Set<MqttConnectivityMonitor> get() {
    return getSet(injector);
  }

  public static Set<MqttConnectivityMonitor> getSet(InjectorLike injector) {
    // The initial capacity of 5 matches the five monitors added below; adding a monitor here means
    // raising it.
    MultiBinderSet<MqttConnectivityMonitor> set = new MultiBinderSet<MqttConnectivityMonitor>(5);
    // The monitors are added in a fixed order, but nothing here makes the set's iteration follow
    // that order.
    set.add(MqttNetworkManagerMonitor.getInstance(injector));
    set.add(MqttWifiSleepMonitor.getInstance(injector));
    set.add(MqttConnectTimeoutMonitor.getInstance(injector));
    set.add(MqttMessageTransmissionMonitor.getInstance(injector));
    set.add(MqttNetworkDisconnectMonitor.getInstance(injector));
    return set;
  }
}

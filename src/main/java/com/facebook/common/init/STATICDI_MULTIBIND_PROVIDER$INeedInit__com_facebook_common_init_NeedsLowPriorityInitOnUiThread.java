/*
 * Builds the set of nine INeedInit objects for the low-priority UI-thread group, each taken from
 * its type's static getInstance(injector). The network manager, network config updater and net
 * checker come first. They are followed by four MQTT types, then the system-notifications and
 * low-priority push initializers. createLazy is the public entry, and each get call reruns
 * createSet to produce a new set.
 */
package com.facebook.common.init;

import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.common.netchecker.NetChecker;
import com.facebook.http.config.NetworkConfigUpdater;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.MultiBinderSet;
import com.facebook.inject.ProviderLazy;
import com.facebook.notifications.systemnotifications.SystemNotificationsInitializer;
import com.facebook.push.PushInitializerLowPri;
import com.facebook.push.mqtt.receiver.LocalMqttBroadcastReceiver;
import com.facebook.push.mqtt.service.ClientSubscriptionAutoSubscriber;
import com.facebook.push.mqtt.service.MqttClientStateManager;
import com.facebook.push.mqtt.service.MqttPushServiceManager;

import java.util.Set;

import javax.inject.Provider;

public class STATICDI_MULTIBIND_PROVIDER$INeedInit__com_facebook_common_init_NeedsLowPriorityInitOnUiThread implements Provider {
  private final InjectorLike injector;

  @Override
  public final Object get() {
    return getSet();
  }

  private STATICDI_MULTIBIND_PROVIDER$INeedInit__com_facebook_common_init_NeedsLowPriorityInitOnUiThread(final InjectorLike injector) {
    this.injector = injector;
  }

  private Set<INeedInit> getSet() {
    return createSet(injector);
  }

  private static Provider<Set<INeedInit>> createProvider(final InjectorLike injector) {
    // Stores the provider injector rather than the caller's injector. That stored injector is the
    // one passed to every getInstance call in createSet.
    return new STATICDI_MULTIBIND_PROVIDER$INeedInit__com_facebook_common_init_NeedsLowPriorityInitOnUiThread(injector.getInjector().getProviderInjector());
  }

  public static Lazy<Set<INeedInit>> createLazy(final InjectorLike injector) {
    return ProviderLazy.create(createProvider(injector), injector.getInjector().getLazyInjector());
  }

  private static Set<INeedInit> createSet(final InjectorLike injector) {
      // The argument 9 matches the nine add calls below. The injector is asked for each object in
      // the listed order.
      MultiBinderSet set = new MultiBinderSet<>(9);
      set.add(FbNetworkManager.getInstance(injector));
      set.add(NetworkConfigUpdater.getInstance(injector));
      set.add(NetChecker.getInstance(injector));
      set.add(MqttClientStateManager.getInstance(injector));
      set.add(ClientSubscriptionAutoSubscriber.getInstance(injector));
      set.add(MqttPushServiceManager.getInstance(injector));
      set.add(LocalMqttBroadcastReceiver.getInstance(injector));
      set.add(SystemNotificationsInitializer.getInstance(injector));
      set.add(PushInitializerLowPri.getInstance(injector));
      return set;
  }
}

/*
 * Assembles the fixed set of push handlers, built from the injector, that
 * LocalMqttBroadcastReceiver fans messages out to. get delegates to getSet, so both paths give the
 * same two handlers. Adding a handler means adding a line here.
 */
package com.facebook.push.mqtt.receiver;

import com.facebook.groups.treehouse.groupsstore.GroupsStoreMQTTPushHandler;
import com.facebook.groups.treehouse.notifications.GroupsNotificationsMQTTPushHandler;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.MultiBinderSet;

import java.util.Set;

import javax.inject.Provider;

/**
 * Builds the set of handlers that LocalMqttBroadcastReceiver hands each push message to.
 */
public class STATICDI_MULTIBIND_PROVIDER$MqttPushHandler implements Provider<Set<MqttPushHandler>> {
  private final InjectorLike injector;

  private STATICDI_MULTIBIND_PROVIDER$MqttPushHandler(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final Set<MqttPushHandler> get() {
    return getSet(injector);
  }

  public static Set<MqttPushHandler> getSet(InjectorLike injector) {
    // The capacity of 2 matches the handlers added below.
    MultiBinderSet<MqttPushHandler> set = new MultiBinderSet<MqttPushHandler>(2);
    set.add(GroupsStoreMQTTPushHandler.getInstance(injector));
    set.add(GroupsNotificationsMQTTPushHandler.getInstance(injector));
    return set;
  }
}

/*
 * Provider whose get() rebuilds the set on every call from two topic providers, one fetched
 * without the injector and one through it.
 */
package com.facebook.push.mqtt.service;

import com.facebook.groups.treehouse.groupsstore.GroupsStoreMQTTTopicSetProvider;
import com.facebook.groups.treehouse.notifications.GroupsNotificationsMQTTPushHandler;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.MultiBinderSet;

import java.util.Set;

import javax.inject.Provider;

/**
 * Builds the set of topic providers whose topics ClientSubscriptionAutoSubscriber keeps subscribed.
 */
public class STATICDI_MULTIBIND_PROVIDER$IProvideSubscribeTopics implements Provider<Set<IProvideSubscribeTopics>> {
  private final InjectorLike injector;

  /**
   * Private; the static getSet can be called directly with an injector.
   */
  private STATICDI_MULTIBIND_PROVIDER$IProvideSubscribeTopics(InjectorLike injector) {
    this.injector = injector;
  }

  @Override
  public final Set<IProvideSubscribeTopics> get() {
    return getSet(injector);
  }

  public static Set<IProvideSubscribeTopics> getSet(InjectorLike injector) {
    // Sized for the two providers added below.
    MultiBinderSet<IProvideSubscribeTopics> set = new MultiBinderSet<IProvideSubscribeTopics>(2);
    set.add(GroupsStoreMQTTTopicSetProvider.getInstance());
    set.add(GroupsNotificationsMQTTPushHandler.getInstance(injector));
    return set;
  }
}

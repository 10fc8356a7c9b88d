/*
 * Supplies the MQTT subscription set for the groups store: a single topic, paired with app-use
 * persistence, returned through IProvideSubscribeTopics.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.push.mqtt.persistence.MqttSubscriptionPersistence;
import com.facebook.push.mqtt.service.IProvideSubscribeTopics;
import com.facebook.mqtt.messages.SubscribeTopic;
import com.google.common.collect.ImmutableMap;

import javax.inject.Inject;

public class GroupsStoreMQTTTopicSetProvider implements IProvideSubscribeTopics {

  @Inject
  public GroupsStoreMQTTTopicSetProvider() {
    // no-op
  }

  @Override
  public final ImmutableMap<SubscribeTopic, MqttSubscriptionPersistence> getSubscribeTopics() {
    // A new single-entry map is built on every call.
    return ImmutableMap.of(
        new SubscribeTopic("/group_msgs_unseen"),
        MqttSubscriptionPersistence.APP_USE);
  }

  private static GroupsStoreMQTTTopicSetProvider createInstance() {
    return new GroupsStoreMQTTTopicSetProvider();
  }

  /**
   * Each call builds a new provider, so no instance is shared between callers.
   */
  public static GroupsStoreMQTTTopicSetProvider getInstance() {
    return createInstance();
  }
}

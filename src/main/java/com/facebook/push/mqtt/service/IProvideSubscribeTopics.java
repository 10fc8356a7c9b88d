/*
 * Lets a feature list the MQTT topics it wants subscribed.
 */
package com.facebook.push.mqtt.service;

import com.facebook.mqtt.messages.SubscribeTopic;
import com.facebook.push.mqtt.persistence.MqttSubscriptionPersistence;
import com.google.common.collect.ImmutableMap;

/**
 * A feature's MQTT topics that the client subscribes to for it, each with how long the
 * subscription is kept.
 */
public interface IProvideSubscribeTopics {
  /**
   * ClientSubscriptionAutoSubscriber uses only the keys; a topic given by several providers is
   * subscribed once.
   */
  ImmutableMap<SubscribeTopic, MqttSubscriptionPersistence> getSubscribeTopics();
}

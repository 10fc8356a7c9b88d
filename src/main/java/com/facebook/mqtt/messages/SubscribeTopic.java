/*
 * A value type for one SUBSCRIBE entry; MqttClient writes its name followed by a QoS byte.
 */
package com.facebook.mqtt.messages;

import com.google.common.base.Objects;

/**
 * A topic to subscribe to, with the quality of service asked for its messages (0: at most once,
 * 1: at least once).
 */
public class SubscribeTopic {
  public final String topicName;
  public final int qualityOfService;

  public SubscribeTopic(String topicName) {
    // The one-argument form asks for QoS 0.
    this(topicName, 0);
  }

  public SubscribeTopic(String topicName, int qualityOfService) {
    this.topicName = topicName;
    this.qualityOfService = qualityOfService;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof SubscribeTopic)) {
      return false;
    }
    SubscribeTopic topic = (SubscribeTopic) other;
    // The same name at a different QoS counts as a different topic; hashCode uses the same two
    // fields to stay consistent.
    return topicName.equals(topic.topicName) && qualityOfService == topic.qualityOfService;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(topicName, qualityOfService);
  }

  @Override
  public String toString() {
    // For example, topic t at QoS 1 prints t@1.
    return topicName + "@" + qualityOfService;
  }
}

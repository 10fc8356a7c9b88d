/*
 * Subscribes to one MQTT topic and turns each message on that topic into a system tray
 * notification. getSubscribeTopics and handleMessage both read TOPIC, so the subscription and the
 * topic filter cannot drift apart. A message's bytes pass through the ObjectMapper into a JSON
 * tree, then through SystemTrayNotificationUtil into a notification, and finally to the display
 * manager, which getInstance sets to GroupsSystemTrayDisplayManager.
 */
package com.facebook.groups.treehouse.notifications;

import com.facebook.common.json.FbObjectMapper;
import com.facebook.debug.log.BLog;
import com.facebook.groups.treehouse.chrome.GroupsSystemTrayDisplayManager;
import com.facebook.inject.InjectorLike;
import com.facebook.mqtt.messages.SubscribeTopic;
import com.facebook.notifications.util.SystemTrayDisplayManager;
import com.facebook.notifications.util.SystemTrayNotificationUtil;
import com.facebook.push.mqtt.persistence.MqttSubscriptionPersistence;
import com.facebook.push.mqtt.receiver.MqttPushHandler;
import com.facebook.push.mqtt.service.IProvideSubscribeTopics;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableMap;

/**
 * Notifications pushed to the viewer over MQTT: each message is read as a tray notification and
 * handed to the tray's display manager.
 */
public class GroupsNotificationsMQTTPushHandler implements MqttPushHandler, IProvideSubscribeTopics {
  private static final Class<?> TAG = GroupsNotificationsMQTTPushHandler.class;
  static final String TOPIC = "/notifications_push";

  private final ObjectMapper objectMapper;
  private final SystemTrayNotificationUtil notificationUtil;
  private final SystemTrayDisplayManager displayManager;

  GroupsNotificationsMQTTPushHandler(ObjectMapper objectMapper, SystemTrayNotificationUtil notificationUtil,
      SystemTrayDisplayManager displayManager) {
    this.objectMapper = objectMapper;
    this.notificationUtil = notificationUtil;
    this.displayManager = displayManager;
  }

  public static GroupsNotificationsMQTTPushHandler getInstance(InjectorLike injector) {
    // Builds a new handler on each call; this code caches no instance.
    return new GroupsNotificationsMQTTPushHandler(FbObjectMapper.getInstance(injector),
        SystemTrayNotificationUtil.getInstance(injector), GroupsSystemTrayDisplayManager.getInstance(injector));
  }

  @Override
  public final ImmutableMap<SubscribeTopic, MqttSubscriptionPersistence> getSubscribeTopics() {
    return ImmutableMap.of(new SubscribeTopic(TOPIC), MqttSubscriptionPersistence.APP_USE);
  }

  @Override
  public final void handleMessage(String topic, byte[] payload) {
    // Messages on any other topic are dropped without logging.
    if (!TOPIC.equals(topic)) {
      return;
    }
    try {
      displayManager.display(notificationUtil.parseNotification(objectMapper.readTree(payload)));
    } catch (Exception e) {
      // Any failure, whether bad JSON, a parse error or a display error, is logged at debug level
      // and swallowed, so no Exception escapes to the caller that delivered the message.
      BLog.d(TAG, "Exception handling MQTT notification message", e);
    }
  }
}

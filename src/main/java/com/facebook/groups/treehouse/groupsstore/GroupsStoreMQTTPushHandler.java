/*
 * Handles MQTT pushes of unseen message counts. A payload on a topic starting with
 * /group_msgs_unseen is decoded from JSON into a GroupsStoreUnseenCountUpdate and passed to the
 * groups store as a one-entry map of group id to count. Other topics are ignored, and any decoding
 * or update error is logged and dropped.
 */
package com.facebook.groups.treehouse.groupsstore;

import com.facebook.common.json.FbObjectMapper;
import com.facebook.common.json.JsonFactoryMethodAutoProvider;
import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.push.mqtt.receiver.MqttPushHandler;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableMap;

import javax.inject.Inject;

public class GroupsStoreMQTTPushHandler implements MqttPushHandler {

  private static final Class<?> TAG = GroupsStoreMQTTPushHandler.class;

  private final GroupsStore groupsStore;
  private final ObjectMapper objectMapper;
  private final JsonFactory jsonFactory;

  private static GroupsStoreMQTTPushHandler createInstance(InjectorLike injectorLike) {
    return new GroupsStoreMQTTPushHandler(GroupsStore.getInstance(injectorLike), FbObjectMapper.getInstance(injectorLike), JsonFactoryMethodAutoProvider.getInstance(injectorLike));
  }

  /**
   * Builds a new handler on every call; only the GroupsStore it uses is a singleton.
   */
  public static GroupsStoreMQTTPushHandler getInstance(InjectorLike injectorLike) {
    return createInstance(injectorLike);
  }

  @Inject
  GroupsStoreMQTTPushHandler(GroupsStore groupsStore, ObjectMapper objectMapper, JsonFactory jsonFactory) {
    this.groupsStore = groupsStore;
    this.objectMapper = objectMapper;
    this.jsonFactory = jsonFactory;
  }

  public final void handleMessage(String topic, byte[] payload) {
    if (topic.startsWith("/group_msgs_unseen")) {
      try {
        JsonParser parser = jsonFactory.createParser(payload);
        // The codec is needed so that readValueAs can bind the JSON to a class.
        parser.setCodec(objectMapper);
        GroupsStoreUnseenCountUpdate countUpdate = parser.readValueAs(GroupsStoreUnseenCountUpdate.class);
        parser.close();
        // ImmutableMap.of throws on a null key or value, so a null groupId ends in the catch
        // below.
        groupsStore.updateUnseenCounts(ImmutableMap.of(countUpdate.groupId, countUpdate.unseenCount));
      } catch (Exception e) {
        BLog.d(TAG, "Exception handling MQTT unseen count message", e);
      }
    }
  }
}

/*
 * Turns a NodesModel into a JSON object with the keys id, name and group_feed, or into a bare JSON
 * null when the model is null. The static block registers one shared instance with
 * FbSerializerProvider when the class is initialized, and serialize then does all the work on each
 * call.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes NodesModel with the same JSON keys its deserializer reads.
 */
public class GroupsCommonDataModels_GroupCacheUnseenSyncModel_ActorModel_GroupsModel_NodesModelSerializer extends JsonSerializer<GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel> {
  static {
    FbSerializerProvider.registerSerializer(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel.class, new GroupsCommonDataModels_GroupCacheUnseenSyncModel_ActorModel_GroupsModel_NodesModelSerializer());
  }

  @Override
  public final void serialize(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel$NodesModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // A null model yields a bare null and returns before writeStartObject, so no half-open object
    // is left in the stream.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // Keys come out in call order (id, name, group_feed), and each value is passed to writeField
    // together with the provider.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "id", model.id);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "name", model.name);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "group_feed", model.groupFeed);
    jsonGenerator.writeEndObject();
  }
}

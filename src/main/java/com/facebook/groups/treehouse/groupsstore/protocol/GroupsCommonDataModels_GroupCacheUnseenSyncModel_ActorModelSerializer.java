/*
 * Turns an unseen-sync ActorModel into JSON. A static block registers one instance with
 * FbSerializerProvider when the class loads; serialize then goes to writeModel, which writes
 * either null or an object whose keys come from writeFields.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Mirror of the unseen-sync actor deserializer, writing "__type__" then "groups".
 */
public class GroupsCommonDataModels_GroupCacheUnseenSyncModel_ActorModelSerializer extends JsonSerializer<GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel> {
  static {
    // Registration runs in the static initializer, so it happens only once this class has been
    // loaded.
    FbSerializerProvider.register(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel.class, new GroupsCommonDataModels_GroupCacheUnseenSyncModel_ActorModelSerializer());
  }

  /**
   * A null object is passed through unchanged; writeModel handles it.
   */
  public final void serialize(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel object, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    writeModel(object, jsonGenerator, serializerProvider);
  }

  private static void writeModel(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // prepare runs before the null check, so it is called for null models too.
    AutoGenJsonHelper.prepare(serializerProvider);
    // For null, only the null call is made and no fields are written.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // writeFields emits bare key/value pairs, so it is valid only between the start and end calls
    // around it.
    writeFields(model, jsonGenerator, serializerProvider);
    jsonGenerator.writeEndObject();
  }

  private static void writeFields(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // Output key order follows the order of these calls.
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "__type__", model.graphqlObjectType);
    // These keys must match the deserializer's map for written output to read back.
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "groups", model.groups);
  }
}

/*
 * Writes GroupsCommonDataModels$GroupCacheUnseenSyncModel as JSON through Jackson. A static block
 * registers an instance with FbSerializerProvider under the model class. serialize goes through
 * writeModel to writeFields, which emits the single actor member inside an object.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class GroupsCommonDataModels_GroupCacheUnseenSyncModelSerializer extends JsonSerializer<GroupsCommonDataModels$GroupCacheUnseenSyncModel> {
  static {
    FbSerializerProvider.register(GroupsCommonDataModels$GroupCacheUnseenSyncModel.class, new GroupsCommonDataModels_GroupCacheUnseenSyncModelSerializer());
  }

  public final void serialize(GroupsCommonDataModels$GroupCacheUnseenSyncModel object, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    writeModel(object, jsonGenerator, serializerProvider);
  }

  private static void writeModel(GroupsCommonDataModels$GroupCacheUnseenSyncModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    AutoGenJsonHelper.prepare(serializerProvider);
    // A null model is written as JSON null rather than as an empty object, and writeFields is not
    // reached.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    writeFields(model, jsonGenerator, serializerProvider);
    jsonGenerator.writeEndObject();
  }

  private static void writeFields(GroupsCommonDataModels$GroupCacheUnseenSyncModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // actor is the only member written, under the same key the deserializer maps back to the actor
    // field.
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "actor", model.actor);
  }
}

/*
 * Writes GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel as JSON through Jackson. A
 * static block registers one instance with FbSerializerProvider under the model class. serialize
 * hands off to writeModel, which writes either JSON null or an object. writeFields fills that
 * object with "__type__" and then "groups", the same keys the matching deserializer reads.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class GroupsCommonDataModels_GroupCacheInitialSyncModel_ActorModelSerializer extends JsonSerializer<GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel> {
  static {
    FbSerializerProvider.register(GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel.class, new GroupsCommonDataModels_GroupCacheInitialSyncModel_ActorModelSerializer());
  }

  public final void serialize(GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel object, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    writeModel(object, jsonGenerator, serializerProvider);
  }

  private static void writeModel(GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // prepare runs before the null check, so it is called even when the model is null.
    AutoGenJsonHelper.prepare(serializerProvider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    writeFields(model, jsonGenerator, serializerProvider);
    jsonGenerator.writeEndObject();
  }

  private static void writeFields(GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // The graphqlObjectType field goes out under "__type__", the key the deserializer maps back to
    // that field.
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "__type__", model.graphqlObjectType);
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "groups", model.groups);
  }
}

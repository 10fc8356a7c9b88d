/*
 * Writes GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel as JSON through
 * Jackson. A static block registers an instance with FbSerializerProvider under the model class.
 * serialize delegates to writeModel, which writes JSON null for a null model. Otherwise it opens
 * an object, lets writeFields emit the nodes member, and closes it.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class GroupsCommonDataModels_GroupCacheUnseenSyncModel_ActorModel_GroupsModelSerializer extends JsonSerializer<GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel> {
  static {
    FbSerializerProvider.register(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel.class, new GroupsCommonDataModels_GroupCacheUnseenSyncModel_ActorModel_GroupsModelSerializer());
  }

  public final void serialize(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel object, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    writeModel(object, jsonGenerator, serializerProvider);
  }

  private static void writeModel(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // prepare runs ahead of the null check, so null models still trigger it.
    AutoGenJsonHelper.prepare(serializerProvider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    writeFields(model, jsonGenerator, serializerProvider);
    jsonGenerator.writeEndObject();
  }

  private static void writeFields(GroupsCommonDataModels$GroupCacheUnseenSyncModel$ActorModel$GroupsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // nodes is the single member written, using the same key the deserializer maps back to the
    // nodes field.
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "nodes", model.nodes);
  }
}

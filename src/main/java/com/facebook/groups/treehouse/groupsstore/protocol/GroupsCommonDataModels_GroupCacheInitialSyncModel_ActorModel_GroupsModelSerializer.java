/*
 * Writes GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel as JSON through
 * Jackson. A static block registers an instance with FbSerializerProvider under the model class.
 * serialize delegates to writeModel, which writes JSON null for a null model. Otherwise it writes
 * an object whose members writeFields emits in the order count, page_info, nodes, the same keys
 * the matching deserializer reads.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class GroupsCommonDataModels_GroupCacheInitialSyncModel_ActorModel_GroupsModelSerializer extends JsonSerializer<GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel> {
  static {
    FbSerializerProvider.register(GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel.class, new GroupsCommonDataModels_GroupCacheInitialSyncModel_ActorModel_GroupsModelSerializer());
  }

  public final void serialize(GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel object, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    writeModel(object, jsonGenerator, serializerProvider);
  }

  private static void writeModel(GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // prepare is called before the null check, so it runs for null models too.
    AutoGenJsonHelper.prepare(serializerProvider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    writeFields(model, jsonGenerator, serializerProvider);
    jsonGenerator.writeEndObject();
  }

  private static void writeFields(GroupsCommonDataModels$GroupCacheInitialSyncModel$ActorModel$GroupsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // count goes through writeIntField, boxed with Integer.valueOf, while the other two fields go
    // through writeField together with the provider.
    AutoGenJsonHelper.writeIntField(jsonGenerator, "count", Integer.valueOf(model.count));
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "page_info", model.pageInfo);
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "nodes", model.nodes);
  }
}

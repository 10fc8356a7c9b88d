/*
 * Converts a deltas model to JSON. Class initialization registers an instance with
 * FbSerializerProvider. serialize hands off to writeModel, which prepares the provider and writes
 * JSON null for a null model. Otherwise it wraps writeFields in start and end object calls, so a
 * model produces an object holding only the "nodes" key.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Writes the deltas model as an object with a single nodes field.
 */
public class GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_DeltasModelSerializer extends JsonSerializer<GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel> {
  static {
    FbSerializerProvider.registerSerializer(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel.class, new GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_DeltasModelSerializer());
  }

  @Override
  public final void serialize(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel value, JsonGenerator jgen, SerializerProvider provider) throws IOException
   {
    writeModel(value, jgen, provider);
  }

  private static void writeModel(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel model, JsonGenerator jgen, SerializerProvider provider) throws IOException {
    // Called before the null check, so provider preparation happens even when only null is
    // written.
    AutoGenJsonHelper.prepareProvider(provider);


    // Null deltas model yields JSON null.
    if (model == null) {
      jgen.writeNull();
      return;
    }
    jgen.writeStartObject();
    writeFields(model, jgen, provider);
    jgen.writeEndObject();
   }

  private static void writeFields(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$DeltasModel model, JsonGenerator jgen, SerializerProvider provider) throws IOException
     {
    // Writes nodes under the same key the deserializer maps, so the output reads back into the
    // same field.
    AutoGenJsonHelper.writeField(jgen, provider, "nodes", model.nodes);
  }
}

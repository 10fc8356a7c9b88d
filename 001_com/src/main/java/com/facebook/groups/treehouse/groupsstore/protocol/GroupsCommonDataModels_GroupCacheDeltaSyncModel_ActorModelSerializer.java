package com.facebook.groups.treehouse.groupsstore.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Writes the actor model; the type is emitted under "__type__", mirroring the deserializer's key.
 */
public class GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModelSerializer extends JsonSerializer<GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel> {
  static {
    FbSerializerProvider.registerSerializer(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel.class, new GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModelSerializer());
  }

  @Override
  public final void serialize(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel value, JsonGenerator jgen, SerializerProvider provider)
   {
    writeModel(value, jgen, provider);
  }

  private static void writeModel(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel model, JsonGenerator jgen, SerializerProvider provider) {
    AutoGenJsonHelper.prepareProvider(provider);


    // Null actor yields JSON null rather than an object.
    if (model == null) {
      jgen.i();
      return;
    }
    jgen.g();
    writeFields(model, jgen, provider);
    jgen.h();
   }

  private static void writeFields(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel model, JsonGenerator jgen, SerializerProvider provider)
     {
    // Field order here fixes key order in the output: type first, then groups.
    AutoGenJsonHelper.writeField(jgen, provider, "__type__", model.graphqlObjectType);
    AutoGenJsonHelper.writeField(jgen, provider, "groups", model.groups);
  }
}

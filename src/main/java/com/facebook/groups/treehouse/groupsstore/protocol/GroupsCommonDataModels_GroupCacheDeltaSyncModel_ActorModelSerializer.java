/*
 * Writes the actor part of the delta-sync model as JSON: a class-load registration with
 * FbSerializerProvider, then serialize to writeModel to writeFields, producing null for a null
 * model or an object with the keys __type__ and groups in that order.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModelSerializer extends JsonSerializer<GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel> {
  static {
    FbSerializerProvider.registerSerializer(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel.class, new GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModelSerializer());
  }

  @Override
  public final void serialize(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
    writeModel(value, jgen, provider);
  }

  private static void writeModel(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel model, JsonGenerator jgen, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.prepareProvider(provider);


    // Checked after prepareProvider, so the provider is prepared even when only null is written.
    if (model == null) {
      jgen.writeNull();
      return;
    }
    jgen.writeStartObject();
    writeFields(model, jgen, provider);
    jgen.writeEndObject();
   }

  private static void writeFields(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel model, JsonGenerator jgen, SerializerProvider provider) throws IOException {
    // The GraphQL object type goes out under the key __type__, ahead of groups; key order in the
    // output follows the order of these calls.
    AutoGenJsonHelper.writeField(jgen, provider, "__type__", model.graphqlObjectType);
    AutoGenJsonHelper.writeField(jgen, provider, "groups", model.groups);
  }
}

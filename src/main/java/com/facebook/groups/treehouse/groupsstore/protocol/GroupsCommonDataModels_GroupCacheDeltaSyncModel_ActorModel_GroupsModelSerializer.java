/*
 * Writes the groups part of an actor as JSON: the class registers itself with FbSerializerProvider
 * when it loads, then maps a null model to JSON null and any other model to one object with the
 * keys count, deltas and page_info, in that order.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModelSerializer extends JsonSerializer<GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel> {
  static {
    FbSerializerProvider.registerSerializer(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel.class, new GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModelSerializer());
  }

  @Override
  public final void serialize(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel value, JsonGenerator jgen, SerializerProvider provider) throws IOException
   {
    writeModel(value, jgen, provider);
  }

  private static void writeModel(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel model, JsonGenerator jgen, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.prepareProvider(provider);


    if (model == null) {
      jgen.writeNull();
      return;
    }
    jgen.writeStartObject();
    writeFields(model, jgen, provider);
    jgen.writeEndObject();
   }

  private static void writeFields(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel model, JsonGenerator jgen, SerializerProvider provider) throws IOException
     {
    // count uses the writeField overload that takes no provider, while the nested deltas and
    // page_info values below are passed the provider.
    AutoGenJsonHelper.writeField(jgen, "count", model.count);
    AutoGenJsonHelper.writeField(jgen, provider, "deltas", model.deltas);
    // The Java field pageInfo is written under the snake-case key page_info, matching the
    // snake-case JSON names used across these models.
    AutoGenJsonHelper.writeField(jgen, provider, "page_info", model.pageInfo);
  }
}

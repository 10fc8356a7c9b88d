/*
 * Writes the delta-sync model as JSON: loading the class registers an instance with
 * FbSerializerProvider, and serialize forwards to writeModel, which prepares the provider and then
 * emits either JSON null or an object whose single key is actor.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class GroupsCommonDataModels_GroupCacheDeltaSyncModelSerializer extends JsonSerializer<GroupsCommonDataModels$GroupCacheDeltaSyncModel> {
  static {
    FbSerializerProvider.registerSerializer(GroupsCommonDataModels$GroupCacheDeltaSyncModel.class, new GroupsCommonDataModels_GroupCacheDeltaSyncModelSerializer());
  }

  @Override
  public final void serialize(GroupsCommonDataModels$GroupCacheDeltaSyncModel value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
    writeModel(value, jgen, provider);
  }

  private static void writeModel(GroupsCommonDataModels$GroupCacheDeltaSyncModel model, JsonGenerator jgen, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.prepareProvider(provider);


    // A null model produces the JSON literal null, not an empty object; prepareProvider has
    // already run by this point.
    if (model == null) {
      jgen.writeNull();
      return;
    }
    jgen.writeStartObject();
    writeFields(model, jgen, provider);
    jgen.writeEndObject();
   }

  private static void writeFields(GroupsCommonDataModels$GroupCacheDeltaSyncModel model, JsonGenerator jgen, SerializerProvider provider) throws IOException {

    // Passes the provider so the nested actor value is serialized through it; the output has the
    // form {"actor": ...}.
    AutoGenJsonHelper.writeField(jgen, provider, "actor", model.actor);
  }
}

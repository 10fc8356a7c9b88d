/*
 * Turns a ParentGroupModel into a JSON object with the keys id, name and url, in that order.
 * Loading the class registers one instance with FbSerializerProvider for this type, and serialize
 * does all the writing.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes ParentGroupModel with the same JSON keys its deserializer reads.
 */
public class GroupsCommonDataModels_GroupCommonDataModel_ParentGroupModelSerializer extends JsonSerializer<GroupsCommonDataModels$GroupCommonDataModel$ParentGroupModel> {
  static {
    FbSerializerProvider.registerSerializer(GroupsCommonDataModels$GroupCommonDataModel$ParentGroupModel.class, new GroupsCommonDataModels_GroupCommonDataModel_ParentGroupModelSerializer());
  }

  @Override
  public final void serialize(GroupsCommonDataModels$GroupCommonDataModel$ParentGroupModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // The provider is checked before anything is written, even for a null model.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // A null model becomes a bare JSON null rather than an empty object, so no start or end object
    // token is written.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // These keys must match the ones the deserializer maps, or a value written here is not read
    // back into its field.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "id", model.id);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "name", model.name);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "url", model.url);
    jsonGenerator.writeEndObject();
  }
}

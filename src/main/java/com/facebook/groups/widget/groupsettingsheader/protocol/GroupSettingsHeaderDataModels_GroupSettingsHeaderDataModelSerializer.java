/*
 * Registers a serializer for GroupSettingsHeaderDataModel with the provider at class
 * initialization. serialize writes a null model as JSON null. Otherwise it writes one object whose
 * six keys come in the same order as the deserializer's table entries, read straight from the
 * model's fields.
 */
package com.facebook.groups.widget.groupsettingsheader.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes GroupSettingsHeaderDataModel with the same JSON keys its deserializer reads.
 */
public class GroupSettingsHeaderDataModels_GroupSettingsHeaderDataModelSerializer extends JsonSerializer<GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel> {
  static {
    FbSerializerProvider.registerSerializer(GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel.class, new GroupSettingsHeaderDataModels_GroupSettingsHeaderDataModelSerializer());
  }

  @Override
  public final void serialize(GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // Precedes the null branch, so it runs on every call.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "admined_groups", model.adminedGroups);
    // The object type is written under __type__, the same key the deserializer maps back to
    // graphqlObjectType.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "__type__", model.graphqlObjectType);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "groups", model.groups);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "id", model.id);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "name", model.name);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "profile_picture", model.profilePicture);
    jsonGenerator.writeEndObject();
  }
}

/*
 * Registers a serializer for GroupsModel when the class is initialized, and writes the model as an
 * object with a single "count" key that matches the key its deserializer reads.
 */
package com.facebook.groups.widget.groupsettingsheader.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes GroupsModel with the same JSON keys its deserializer reads.
 */
public class GroupSettingsHeaderDataModels_GroupSettingsHeaderDataModel_GroupsModelSerializer extends JsonSerializer<GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$GroupsModel> {
  static {
    FbSerializerProvider.registerSerializer(GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$GroupsModel.class, new GroupSettingsHeaderDataModels_GroupSettingsHeaderDataModel_GroupsModelSerializer());
  }

  @Override
  public final void serialize(GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$GroupsModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // Null goes out as a JSON null value; the provider check above still runs first.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // Renaming this key without changing the deserializer's table would leave the written count
    // unread.
    AutoGenJsonHelper.writeField(jsonGenerator, "count", model.count);
    jsonGenerator.writeEndObject();
  }
}

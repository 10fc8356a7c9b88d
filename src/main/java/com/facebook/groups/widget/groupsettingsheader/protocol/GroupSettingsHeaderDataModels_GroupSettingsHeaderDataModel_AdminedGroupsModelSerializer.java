/*
 * Registers, on class initialization, a serializer that writes an AdminedGroupsModel as a one-key
 * JSON object holding its count. The key must stay equal to the one its deserializer maps, or a
 * written model will not read back into the same field.
 */
package com.facebook.groups.widget.groupsettingsheader.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes AdminedGroupsModel with the same JSON keys its deserializer reads.
 */
public class GroupSettingsHeaderDataModels_GroupSettingsHeaderDataModel_AdminedGroupsModelSerializer extends JsonSerializer<GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$AdminedGroupsModel> {
  static {
    FbSerializerProvider.registerSerializer(GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$AdminedGroupsModel.class, new GroupSettingsHeaderDataModels_GroupSettingsHeaderDataModel_AdminedGroupsModelSerializer());
  }

  @Override
  public final void serialize(GroupSettingsHeaderDataModels$GroupSettingsHeaderDataModel$AdminedGroupsModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // Runs before the null check, so the provider is checked even when only null is written.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // A null model becomes a JSON null, not an empty object.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    AutoGenJsonHelper.writeField(jsonGenerator, "count", model.count);
    jsonGenerator.writeEndObject();
  }
}

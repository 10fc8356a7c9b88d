/*
 * Writes a PhotoModel as a JSON object with id first and image second. The static block registers
 * an instance with FbSerializerProvider for this type when the class loads.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes PhotoModel with the same JSON keys its deserializer reads.
 */
public class GroupsCommonDataModels_GroupCommonDataModel_PhotoForLauncherShortcutModel_PhotoModelSerializer extends JsonSerializer<GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel> {
  static {
    FbSerializerProvider.registerSerializer(GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel.class, new GroupsCommonDataModels_GroupCommonDataModel_PhotoForLauncherShortcutModel_PhotoModelSerializer());
  }

  @Override
  public final void serialize(GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel$PhotoModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // The provider is checked before the null test, so even a null model passes through the check.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // A null model yields a bare JSON null.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "id", model.id);
    // The key order in the output follows the order of these calls.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "image", model.image);
    jsonGenerator.writeEndObject();
  }
}

/*
 * Writes a PhotoForLauncherShortcutModel as a JSON object holding only the photo key. The static
 * block registers an instance with FbSerializerProvider when the class loads.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes PhotoForLauncherShortcutModel with the same JSON keys its deserializer reads.
 */
public class GroupsCommonDataModels_GroupCommonDataModel_PhotoForLauncherShortcutModelSerializer extends JsonSerializer<GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel> {
  static {
    FbSerializerProvider.registerSerializer(GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel.class, new GroupsCommonDataModels_GroupCommonDataModel_PhotoForLauncherShortcutModelSerializer());
  }

  @Override
  public final void serialize(GroupsCommonDataModels$GroupCommonDataModel$PhotoForLauncherShortcutModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // The provider check comes before anything is written, including in the null case.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // A null model is written as JSON null and nothing else.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // Renaming this key without changing the deserializer would leave the value unread when the
    // JSON is read back.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "photo", model.photo);
    jsonGenerator.writeEndObject();
  }
}

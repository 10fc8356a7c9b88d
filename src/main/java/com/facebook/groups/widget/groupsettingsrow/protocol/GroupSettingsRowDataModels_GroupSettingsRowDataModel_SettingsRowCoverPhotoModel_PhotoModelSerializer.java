/*
 * Registers a serializer for PhotoModel on class initialization. It writes the model as an object
 * with one "image" key, the same key its deserializer reads back into the image field.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes PhotoModel with the same JSON keys its deserializer reads.
 */
public class GroupSettingsRowDataModels_GroupSettingsRowDataModel_SettingsRowCoverPhotoModel_PhotoModelSerializer extends JsonSerializer<GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel> {
  static {
    FbSerializerProvider.registerSerializer(GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel.class, new GroupSettingsRowDataModels_GroupSettingsRowDataModel_SettingsRowCoverPhotoModel_PhotoModelSerializer());
  }

  @Override
  public final void serialize(GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel$PhotoModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // Applied before the null check, so even a null model passes through it.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      // Writes a JSON null value and returns before any object is started.
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // The nested image goes to writeField with the provider, so writeField can write it as a value
    // of its own.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "image", model.image);
    jsonGenerator.writeEndObject();
  }
}

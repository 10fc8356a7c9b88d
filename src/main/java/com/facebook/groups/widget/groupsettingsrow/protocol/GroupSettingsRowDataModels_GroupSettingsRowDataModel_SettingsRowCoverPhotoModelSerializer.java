/*
 * Registers a serializer for SettingsRowCoverPhotoModel on class initialization. It writes the
 * model as an object with one "photo" key, matching the key its deserializer maps.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes SettingsRowCoverPhotoModel with the same JSON keys its deserializer reads.
 */
public class GroupSettingsRowDataModels_GroupSettingsRowDataModel_SettingsRowCoverPhotoModelSerializer extends JsonSerializer<GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel> {
  static {
    FbSerializerProvider.registerSerializer(GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel.class, new GroupSettingsRowDataModels_GroupSettingsRowDataModel_SettingsRowCoverPhotoModelSerializer());
  }

  @Override
  public final void serialize(GroupSettingsRowDataModels$GroupSettingsRowDataModel$SettingsRowCoverPhotoModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // Runs first, before a null model is handled.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      // A null model is written as a JSON null value, with no object opened.
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // The nested photo is passed with the provider, so writeField can write it as a value of its
    // own.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "photo", model.photo);
    jsonGenerator.writeEndObject();
  }
}

/*
 * Registers itself with FbSerializerProvider at class load. serialize writes a null model as JSON
 * null and any other model as an object with the single key actor, leaving the nested value to
 * AutoGenJsonHelper.
 */
package com.facebook.groups.treehouse.settings.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes FetchGroupsSettingsHeaderInformationModel with the same JSON keys its deserializer reads.
 */
public class FetchGroupsSettingsHeaderInformationModels_FetchGroupsSettingsHeaderInformationModelSerializer extends JsonSerializer<FetchGroupsSettingsHeaderInformationModels$FetchGroupsSettingsHeaderInformationModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchGroupsSettingsHeaderInformationModels$FetchGroupsSettingsHeaderInformationModel.class, new FetchGroupsSettingsHeaderInformationModels_FetchGroupsSettingsHeaderInformationModelSerializer());
  }

  @Override
  public final void serialize(FetchGroupsSettingsHeaderInformationModels$FetchGroupsSettingsHeaderInformationModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // Runs before the null test, so the provider is checked even when only null is written.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // The key must match the deserializer's map key, so a model written here reads back into the
    // same field.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "actor", model.actor);
    jsonGenerator.writeEndObject();
  }
}

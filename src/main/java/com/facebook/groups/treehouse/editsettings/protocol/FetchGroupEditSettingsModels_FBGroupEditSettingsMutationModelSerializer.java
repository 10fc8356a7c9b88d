/*
 * Writes the mutation result as {"group": ...}, the one key its deserializer reads. Loading the
 * class registers it for the model type.
 */
package com.facebook.groups.treehouse.editsettings.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes FBGroupEditSettingsMutationModel with the same JSON keys its deserializer reads.
 */
public class FetchGroupEditSettingsModels_FBGroupEditSettingsMutationModelSerializer extends JsonSerializer<FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel.class, new FetchGroupEditSettingsModels_FBGroupEditSettingsMutationModelSerializer());
  }

  @Override
  public final void serialize(FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // A null model yields JSON null, and the provider check above has already run.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // Passes the provider, so the nested GroupModel is written through it rather than here.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "group", model.group);
    jsonGenerator.writeEndObject();
  }
}

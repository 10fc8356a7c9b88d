/*
 * Writes a VisibilitySentenceModel as a JSON object with its one key, text, and registers itself
 * with FbSerializerProvider when the class loads. A null model is written as JSON null.
 */
package com.facebook.groups.treehouse.editsettings.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes VisibilitySentenceModel with the same JSON keys its deserializer reads.
 */
public class FetchGroupEditSettingsModels_FBGroupEditSettingsMutationModel_GroupModel_VisibilitySentenceModelSerializer extends JsonSerializer<FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel$VisibilitySentenceModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel$VisibilitySentenceModel.class, new FetchGroupEditSettingsModels_FBGroupEditSettingsMutationModel_GroupModel_VisibilitySentenceModelSerializer());
  }

  @Override
  public final void serialize(FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel$VisibilitySentenceModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // The provider check runs first, before the null case is handled.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    // A model always yields a one-key object under "text". How the value itself is written is left
    // to AutoGenJsonHelper with the provider.
    jsonGenerator.writeStartObject();
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "text", model.text);
    jsonGenerator.writeEndObject();
  }
}

/*
 * Registers one serializer for FetchGroupVisibilityModel with FbSerializerProvider when the class
 * loads. It writes the model as a JSON object with one key, groups_app_group_visibility_settings,
 * and AutoGenJsonHelper writes the nested value through the provider.
 */
package com.facebook.groups.treehouse.create.protocol.visibility;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes FetchGroupVisibilityModel with the same JSON keys its deserializer reads.
 */
public class FetchGroupVisibilityModels_FetchGroupVisibilityModelSerializer extends JsonSerializer<FetchGroupVisibilityModels$FetchGroupVisibilityModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchGroupVisibilityModels$FetchGroupVisibilityModel.class, new FetchGroupVisibilityModels_FetchGroupVisibilityModelSerializer());
  }

  @Override
  public final void serialize(FetchGroupVisibilityModels$FetchGroupVisibilityModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // This check runs before the null test, so even a null model goes through it.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // A null model becomes JSON null, not an empty object.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "groups_app_group_visibility_settings", model.groupsAppGroupVisibilitySettings);
    jsonGenerator.writeEndObject();
  }
}

/*
 * Writes a GroupsAppGroupVisibilitySettingsModel as a JSON object holding one key, edges, the same
 * name the matching deserializer maps. The serializer registers itself with FbSerializerProvider
 * once, when the class loads.
 */
package com.facebook.groups.treehouse.create.protocol.visibility;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes GroupsAppGroupVisibilitySettingsModel with the same JSON keys its deserializer reads.
 */
public class FetchGroupVisibilityModels_FetchGroupVisibilityModel_GroupsAppGroupVisibilitySettingsModelSerializer extends JsonSerializer<FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel> {
  static {
    // Registration happens only as a side effect of loading this class.
    FbSerializerProvider.registerSerializer(FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel.class, new FetchGroupVisibilityModels_FetchGroupVisibilityModel_GroupsAppGroupVisibilitySettingsModelSerializer());
  }

  @Override
  public final void serialize(FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // A null model writes JSON null and skips the object braces.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // The list is passed as it is; how its elements are written is left to AutoGenJsonHelper.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "edges", model.edges);
    jsonGenerator.writeEndObject();
  }
}

/*
 * Writes an EdgesModel as a JSON object with the keys node, display_name and privacy_illustration,
 * matching the names its deserializer reads. The serializer registers itself with
 * FbSerializerProvider when the class loads.
 */
package com.facebook.groups.treehouse.create.protocol.visibility;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes EdgesModel with the same JSON keys its deserializer reads.
 */
public class FetchGroupVisibilityModels_FetchGroupVisibilityModel_GroupsAppGroupVisibilitySettingsModel_EdgesModelSerializer extends JsonSerializer<FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel.class, new FetchGroupVisibilityModels_FetchGroupVisibilityModel_GroupsAppGroupVisibilitySettingsModel_EdgesModelSerializer());
  }

  @Override
  public final void serialize(FetchGroupVisibilityModels$FetchGroupVisibilityModel$GroupsAppGroupVisibilitySettingsModel$EdgesModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // The provider check comes first, for null and non-null models alike.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    // Fields are written in a fixed order: the node enum, then the display text, then the nested
    // illustration, which AutoGenJsonHelper writes with the provider.
    jsonGenerator.writeStartObject();
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "node", model.node);
    // These key names must stay equal to those in the deserializer's map, or a written object
    // would not read back into the same fields.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "display_name", model.displayName);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "privacy_illustration", model.privacyIllustration);
    jsonGenerator.writeEndObject();
  }
}

/*
 * Writes a custom purpose's image as a JSON object with a single uri key, or a JSON null for a
 * null model. It registers itself for that model class once initialized, and the key matches the
 * one its deserializer maps.
 */
package com.facebook.groups.treehouse.create.purpose;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes PurposeImageModel with the same JSON keys its deserializer reads.
 */
public class FetchGroupPurposesModels_FetchGroupPurposesModel_GroupsAppGroupPurposesModel_CustomPurposeModel_PurposeImageModelSerializer extends JsonSerializer<FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel$PurposeImageModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel$PurposeImageModel.class, new FetchGroupPurposesModels_FetchGroupPurposesModel_GroupsAppGroupPurposesModel_CustomPurposeModel_PurposeImageModelSerializer());
  }

  @Override
  public final void serialize(FetchGroupPurposesModels$FetchGroupPurposesModel$GroupsAppGroupPurposesModel$CustomPurposeModel$PurposeImageModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // Precedes the null check, so it runs for a null model too.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // A null model yields null, not an empty object, so a reader can tell no image from an empty
    // one.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "uri", model.uri);
    jsonGenerator.writeEndObject();
  }
}

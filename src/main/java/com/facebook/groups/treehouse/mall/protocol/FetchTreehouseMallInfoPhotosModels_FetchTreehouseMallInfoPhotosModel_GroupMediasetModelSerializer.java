/*
 * Writes a group media set as a JSON object with __type__, id and media in that order, the same
 * keys its deserializer maps. A shared instance is registered with FbSerializerProvider when the
 * class loads.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes GroupMediasetModel with the same JSON keys its deserializer reads.
 */
public class FetchTreehouseMallInfoPhotosModels_FetchTreehouseMallInfoPhotosModel_GroupMediasetModelSerializer extends JsonSerializer<FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel.class, new FetchTreehouseMallInfoPhotosModels_FetchTreehouseMallInfoPhotosModel_GroupMediasetModelSerializer());
  }

  @Override
  public final void serialize(FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // Null is written as JSON null instead of an object.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // The object type goes out under "__type__", not under its Java field name, so reading it back
    // relies on that same key.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "__type__", model.graphqlObjectType);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "id", model.id);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "media", model.media);
    jsonGenerator.writeEndObject();
  }
}

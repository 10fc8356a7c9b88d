/*
 * Writes the top-level photos result as a JSON object with the single key group_mediaset, matching
 * its deserializer's table. Loading the class registers a shared instance with
 * FbSerializerProvider.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes FetchTreehouseMallInfoPhotosModel with the same JSON keys its deserializer reads.
 */
public class FetchTreehouseMallInfoPhotosModels_FetchTreehouseMallInfoPhotosModelSerializer extends JsonSerializer<FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel.class, new FetchTreehouseMallInfoPhotosModels_FetchTreehouseMallInfoPhotosModelSerializer());
  }

  @Override
  public final void serialize(FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // A null result is written as JSON null, with no object wrapper.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // The nested media set is passed along with the provider, as every non-primitive field in
    // these serializers is.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "group_mediaset", model.groupMediaset);
    jsonGenerator.writeEndObject();
  }
}

/*
 * Writes a media connection as a JSON object with count, edges and page_info, the keys its
 * deserializer maps. Class loading registers a shared instance with FbSerializerProvider.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes MediaModel with the same JSON keys its deserializer reads.
 */
public class FetchTreehouseMallInfoPhotosModels_FetchTreehouseMallInfoPhotosModel_GroupMediasetModel_MediaModelSerializer extends JsonSerializer<FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel.class, new FetchTreehouseMallInfoPhotosModels_FetchTreehouseMallInfoPhotosModel_GroupMediasetModel_MediaModelSerializer());
  }

  @Override
  public final void serialize(FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // A null connection is written as JSON null.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // count goes through the overload that takes no provider, unlike the edge list and page info
    // that follow.
    AutoGenJsonHelper.writeField(jsonGenerator, "count", model.count);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "edges", model.edges);
    // page_info is the snake_case key that the deserializer maps to pageInfo.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "page_info", model.pageInfo);
    jsonGenerator.writeEndObject();
  }
}

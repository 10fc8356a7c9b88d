/*
 * Turns a photos-query PageInfoModel into one JSON object, or into JSON null when the model is
 * null. The static block registers an instance with FbSerializerProvider when the class loads, so
 * the serializer is registered only once something loads this class.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes PageInfoModel with the same JSON keys its deserializer reads.
 */
public class FetchTreehouseMallInfoPhotosModels_FetchTreehouseMallInfoPhotosModel_GroupMediasetModel_MediaModel_PageInfoModelSerializer extends JsonSerializer<FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$PageInfoModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$PageInfoModel.class, new FetchTreehouseMallInfoPhotosModels_FetchTreehouseMallInfoPhotosModel_GroupMediasetModel_MediaModel_PageInfoModelSerializer());
  }

  @Override
  public final void serialize(FetchTreehouseMallInfoPhotosModels$FetchTreehouseMallInfoPhotosModel$GroupMediasetModel$MediaModel$PageInfoModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // The provider check runs before the null test, so it applies to null models too.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // Keys are written in alphabetical order: end_cursor, has_next_page, has_previous_page,
    // start_cursor. The two cursor strings go through the overload that takes the provider, and
    // the two booleans use the one without it.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "end_cursor", model.endCursor);
    AutoGenJsonHelper.writeField(jsonGenerator, "has_next_page", model.hasNextPage);
    AutoGenJsonHelper.writeField(jsonGenerator, "has_previous_page", model.hasPreviousPage);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "start_cursor", model.startCursor);
    jsonGenerator.writeEndObject();
  }
}

/*
 * Emits GroupPendingStoriesModel as a one-key JSON object, or as JSON null when given null.
 * Registering one instance with FbSerializerProvider in the static block makes it available for
 * that model type.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes GroupPendingStoriesModel with the same JSON keys its deserializer reads.
 */
public class FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModel_GroupPendingStoriesModelSerializer extends JsonSerializer<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingStoriesModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingStoriesModel.class, new FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModel_GroupPendingStoriesModelSerializer());
  }

  @Override
  public final void serialize(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupPendingStoriesModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // Null is written as a JSON value and the method returns, so no object is opened and no end
    // marker is needed.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    // writeStartObject and writeEndObject must stay paired around the field writes, or the
    // generator's output is left unbalanced.
    jsonGenerator.writeStartObject();
    AutoGenJsonHelper.writeField(jsonGenerator, "count", model.count);
    jsonGenerator.writeEndObject();
  }
}

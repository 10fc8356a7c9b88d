/*
 * Turns a GroupReportedStoriesModel into a JSON object carrying count, or into JSON null for a
 * null model. Its static block registers a single instance with FbSerializerProvider.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes GroupReportedStoriesModel with the same JSON keys its deserializer reads.
 */
public class FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModel_GroupReportedStoriesModelSerializer extends JsonSerializer<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupReportedStoriesModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupReportedStoriesModel.class, new FetchTreehouseGroupInfoPageDataModels_FetchTreehouseGroupInfoPageDataModel_GroupReportedStoriesModelSerializer());
  }

  @Override
  public final void serialize(FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$GroupReportedStoriesModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // This is called before any output, even for a null model.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // count goes through the writeField overload without the provider. The key must equal the one
    // the deserializer maps, so that a round trip keeps the value.
    AutoGenJsonHelper.writeField(jsonGenerator, "count", model.count);
    jsonGenerator.writeEndObject();
  }
}

/*
 * Writes an event list as a JSON object with count, edges and page_info, or as JSON null for a
 * null model. An instance is registered with FbSerializerProvider when the class is initialized.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes GroupEventsModel with the same JSON keys its deserializer reads.
 */
public class FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModel_GroupEventsModelSerializer extends JsonSerializer<FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel.class, new FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModel_GroupEventsModelSerializer());
  }

  @Override
  public final void serialize(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // count is an int and uses the overload without the provider, while the list and the page info
    // are objects and pass the provider on.
    AutoGenJsonHelper.writeField(jsonGenerator, "count", model.count);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "edges", model.edges);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "page_info", model.pageInfo);
    // Closes the object opened above, and every path that writes a start object reaches this line.
    jsonGenerator.writeEndObject();
  }
}

/*
 * Writes the top-level events result as a JSON object with a single group_events entry, or as JSON
 * null when there is no model. A shared instance is registered with FbSerializerProvider when the
 * class is initialized.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes FetchTreehouseMallInfoEventsModel with the same JSON keys its deserializer reads.
 */
public class FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModelSerializer extends JsonSerializer<FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel.class, new FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModelSerializer());
  }

  @Override
  public final void serialize(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // A missing model yields null rather than an empty object, so readers can tell the two cases
    // apart.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // The nested GroupEventsModel is handed to writeField together with the provider instead of
    // being written inline here.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "group_events", model.groupEvents);
    jsonGenerator.writeEndObject();
  }
}

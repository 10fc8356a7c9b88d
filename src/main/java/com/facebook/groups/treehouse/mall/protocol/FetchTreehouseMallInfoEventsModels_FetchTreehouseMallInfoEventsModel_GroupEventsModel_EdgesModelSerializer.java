/*
 * Writes one event edge as a JSON object whose only entry is node, or as JSON null for a null
 * edge. A shared instance is registered with FbSerializerProvider when the class is initialized,
 * and serialize checks the provider before writing.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes EdgesModel with the same JSON keys its deserializer reads.
 */
public class FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModel_GroupEventsModel_EdgesModelSerializer extends JsonSerializer<FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel.class, new FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModel_GroupEventsModel_EdgesModelSerializer());
  }

  @Override
  public final void serialize(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // Returning here skips writeStartObject, so a null edge never produces a half-open object.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // The nested NodeModel is passed along with the provider rather than written inline.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "node", model.node);
    jsonGenerator.writeEndObject();
  }
}

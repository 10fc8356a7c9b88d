/*
 * Turns a TimeRangeModel back into a JSON object using the keys its deserializer maps, so the
 * output can be read back by that class. Loading the class registers one shared instance with
 * FbSerializerProvider. serialize then writes either null or an object with end, start and
 * timezone, in that fixed order.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes TimeRangeModel with the same JSON keys its deserializer reads.
 */
public class FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModel_GroupEventsModel_EdgesModel_NodeModel_TimeRangeModelSerializer extends JsonSerializer<FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$TimeRangeModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$TimeRangeModel.class, new FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModel_GroupEventsModel_EdgesModel_NodeModel_TimeRangeModelSerializer());
  }

  @Override
  public final void serialize(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$TimeRangeModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // A null model becomes a JSON null literal rather than an empty object.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // These key strings must stay equal to the deserializer's map keys, or a written value would
    // not be matched when it is read.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "end", model.end);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "start", model.start);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "timezone", model.timezone);
    jsonGenerator.writeEndObject();
  }
}

/*
 * Writes one event node as a JSON object with event_members, id, is_all_day, name, time_range and
 * url, or as JSON null for a null node. A shared instance is registered with FbSerializerProvider
 * when the class is initialized, and serialize checks the provider first.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes NodeModel with the same JSON keys its deserializer reads.
 */
public class FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModel_GroupEventsModel_EdgesModel_NodeModelSerializer extends JsonSerializer<FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel> {
  static {
    FbSerializerProvider.registerSerializer(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel.class, new FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModel_GroupEventsModel_EdgesModel_NodeModelSerializer());
  }

  @Override
  public final void serialize(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // Keys are written in alphabetical order, matching the order the deserializer's table lists
    // them. The nested members and time-range models go through the provider.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "event_members", model.eventMembers);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "id", model.id);
    // isAllDay is a primitive boolean, so it is the one entry written without the provider.
    AutoGenJsonHelper.writeField(jsonGenerator, "is_all_day", model.isAllDay);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "name", model.name);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "time_range", model.timeRange);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "url", model.url);
    jsonGenerator.writeEndObject();
  }
}

/*
 * Writes one GraphQLNearbyFriendsFeedUnit as a JSON object through AutoGenJsonHelper, or writes a
 * JSON null for a null unit. The keys cache_id, title, items and tracking are the ones the unit's
 * deserializer maps.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.AutoGenJsonHelper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes a GraphQLNearbyFriendsFeedUnit under the keys its deserializer reads, so the output reads back.
 */
public class GraphQLNearbyFriendsFeedUnitSerializer extends JsonSerializer<GraphQLNearbyFriendsFeedUnit> {
  @Override
  public final void serialize(GraphQLNearbyFriendsFeedUnit unit, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // This runs before the null check, so the provider is set up even when only a null is written.
    AutoGenJsonHelper.initProvider(serializerProvider);
    if (unit == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // __type__ and fetchTimeMs are written first, and neither has an entry in the unit's own key
    // table.
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "__type__", unit.getType());
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "fetchTimeMs", unit.getFetchTimeMs());
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "cache_id", unit.getCacheId());
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "title", unit.getTitle());
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "items", unit.getItems());
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "tracking", unit.getTracking());
    jsonGenerator.writeEndObject();
  }
}

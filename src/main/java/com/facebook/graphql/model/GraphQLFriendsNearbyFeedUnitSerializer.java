/*
 * Writes a FriendsNearby feed unit as one JSON object through Jackson, or a JSON null when the
 * unit is null. Each value is passed with its key to the shared helper in a fixed order, from the
 * type marker through cache id, title, upsell fields, items and tracking.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.AutoGenJsonHelper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes a GraphQLFriendsNearbyFeedUnit under the keys its deserializer reads, so the output reads back.
 */
public class GraphQLFriendsNearbyFeedUnitSerializer extends JsonSerializer<GraphQLFriendsNearbyFeedUnit> {
  @Override
  public final void serialize(GraphQLFriendsNearbyFeedUnit unit, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    AutoGenJsonHelper.initProvider(serializerProvider);
    if (unit == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // __type__ and fetchTimeMs are not in the deserializer's own table, so reading them back
    // depends on its superclass lookup.
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "__type__", unit.getType());
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "fetchTimeMs", unit.getFetchTimeMs());
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "cache_id", unit.getCacheId());
    // Getter and key names differ here: getTitle goes out as friends_nearby_title, which the
    // deserializer maps back to the title field; getTracking below pairs with
    // friends_nearby_tracking the same way.
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "friends_nearby_title", unit.getTitle());
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "friends_nearby_is_upsell", unit.getFriendsNearbyIsUpsell());
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "friends_nearby_upsell_title", unit.getUpsellTitle());
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "friends_nearby_upsell_text", unit.getUpsellText());
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "friends_nearby_items", unit.getFriendsNearbyItems());
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "friends_nearby_tracking", unit.getTracking());
    jsonGenerator.writeEndObject();
  }
}

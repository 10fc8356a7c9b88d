/*
 * Writes a GraphQLResearchPollFeedUnit as a single JSON object through AutoGenJsonHelper, emitting
 * a type marker, the fetch time and the six server fields in a fixed order. A null unit becomes
 * JSON null, and the client-side state other than fetch time is not written.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.AutoGenJsonHelper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes a GraphQLResearchPollFeedUnit under the keys its deserializer reads, so the output reads back.
 */
public class GraphQLResearchPollFeedUnitSerializer extends JsonSerializer<GraphQLResearchPollFeedUnit> {
  @Override
  public final void serialize(GraphQLResearchPollFeedUnit unit, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // This runs before the null check, so the provider is set up even when only null is written.
    AutoGenJsonHelper.initProvider(serializerProvider);
    if (unit == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // The keys "__type__" and "fetchTimeMs" have no entry in the deserializer's own table, so
    // reading them back relies on the keys FbJsonDeserializer knows.
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "__type__", unit.getType());
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "fetchTimeMs", unit.getFetchTimeMs());
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "id", unit.getId());
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "cache_id", unit.getCacheId());
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "hideable_token", unit.getHideableToken());
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "tracking", unit.getTracking());
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "research_poll", unit.getResearchPoll());
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "ad_impression", unit.getAdImpression());
    jsonGenerator.writeEndObject();
  }
}

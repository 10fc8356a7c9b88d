/*
 * Turns a GraphQLSurveyFeedUnit into one JSON object, or into a JSON null when the unit is null,
 * writing the type, the fetch time and seven server fields in a fixed order. It writes no
 * impression, visibility or height state, so those values do not survive a round trip through this
 * JSON.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.AutoGenJsonHelper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes a GraphQLSurveyFeedUnit under the keys its deserializer reads, so the output reads back.
 */
public class GraphQLSurveyFeedUnitSerializer extends JsonSerializer<GraphQLSurveyFeedUnit> {
  @Override
  public final void serialize(GraphQLSurveyFeedUnit unit, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // Done before the null check so the provider is set up on every path.
    AutoGenJsonHelper.initProvider(serializerProvider);
    if (unit == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // These two keys come first and are not in GraphQLSurveyFeedUnitDeserializer's own table, so
    // reading them back relies on the base class lookup.
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "__type__", unit.getType());
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "fetchTimeMs", unit.getFetchTimeMs());
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "id", unit.getId());
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "cache_id", unit.getCacheId());
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "survey_hideable_token", unit.getHideableToken());
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "survey_tracking", unit.getTracking());
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "survey_response", unit.getSurveyResponse());
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "survey_content", unit.getSurveyContent());
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "survey_sponsored_data", unit.getSponsoredData());
    jsonGenerator.writeEndObject();
  }
}

/*
 * Jackson deserializer that reads a param set from a JSON object.
 */
package com.facebook.graphql.query;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.util.Map;

/**
 * Reads a param set from a JSON object of parameter names to values.
 */
public class GraphQlQueryParamSetDeserializer extends JsonDeserializer<GraphQlQueryParamSet> {
  @Override
  public GraphQlQueryParamSet deserialize(JsonParser parser, DeserializationContext context) throws IOException {
    // The anonymous TypeReference keeps the Map type at runtime, and nested objects and arrays
    // bind as plain maps and lists.
    Map<String, Object> params = parser.readValueAs(new TypeReference<Map<String, Object>>() {});
    return new GraphQlQueryParamSet(params);
  }
}

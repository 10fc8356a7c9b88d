/*
 * A Jackson deserializer that passes the current token's text to
 * GraphQLReactionUnitType.fromString and returns whatever that gives.
 */
package com.facebook.graphql.enums;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

/**
 * Reads a GraphQLReactionUnitType from its JSON string through fromString, so an unknown value becomes
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
public class GraphQLReactionUnitTypeDeserializer extends JsonDeserializer<GraphQLReactionUnitType> {
  @Override
  public GraphQLReactionUnitType deserialize(JsonParser parser, DeserializationContext context) throws IOException {
    // getValueAsString also gives text for number and boolean tokens, and null for a JSON null or
    // a structural token.
    return GraphQLReactionUnitType.fromString(parser.getValueAsString());
  }
}

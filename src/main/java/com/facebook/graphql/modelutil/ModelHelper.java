/*
 * Converts a model into another class by a JSON round trip through one mapper.
 */
package com.facebook.graphql.modelutil;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * Turns one GraphQL model into another model class that reads the same fields, by writing it as
 * JSON and reading that JSON back as the other class.
 */
public final class ModelHelper {
  private ModelHelper() {
  }

  public static <T> T convert(ObjectMapper objectMapper, Object model, Class<T> modelClass)
      throws IOException {
    // Serialization and parsing errors both surface as IOException, and fields match only by their
    // JSON key names.
    return objectMapper.readValue(objectMapper.writeValueAsString(model), modelClass);
  }
}

/*
 * Writes a substories connection to JSON as an object holding only a "nodes" field, or as JSON
 * null for a null connection. A static block registers one instance with FbSerializerProvider for
 * GraphQLSubstoriesConnection when the class loads.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class GraphQLSubstoriesConnectionSerializer extends JsonSerializer<GraphQLSubstoriesConnection> {
  static {
    FbSerializerProvider.registerSerializer(GraphQLSubstoriesConnection.class, new GraphQLSubstoriesConnectionSerializer());
  }

  @Override
  public final void serialize(GraphQLSubstoriesConnection value, JsonGenerator jsonGenerator, SerializerProvider provider)
      throws IOException {
    writeConnection(value, jsonGenerator, provider);
  }

  private static void writeConnection(
      GraphQLSubstoriesConnection connection,
      JsonGenerator jsonGenerator,
      SerializerProvider provider) throws IOException {
    // Runs before the null check, so the provider is initialised even when only a JSON null is
    // written.
    AutoGenJsonHelper.initProvider(provider);

    if (connection == null) {
      jsonGenerator.writeNull();
      return;
    }

    jsonGenerator.writeStartObject();

    writeNodesField(connection, jsonGenerator, provider);

    jsonGenerator.writeEndObject();
  }

  private static void writeNodesField(
      GraphQLSubstoriesConnection connection,
      JsonGenerator jsonGenerator,
      SerializerProvider provider) throws IOException {
    // The node list is written as an object field through the provider rather than as a string
    // field.
    AutoGenJsonHelper.writeObjectField(jsonGenerator, provider, "nodes", connection.getNodes());
  }
}

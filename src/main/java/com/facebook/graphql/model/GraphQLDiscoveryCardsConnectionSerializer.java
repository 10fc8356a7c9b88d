/*
 * Writes a GraphQLDiscoveryCardsConnection as a JSON object with one key, nodes, which is the same
 * key its deserializer maps. A null model becomes a JSON null.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes GraphQLDiscoveryCardsConnection as JSON under the keys that its deserializer reads back.
 */
public class GraphQLDiscoveryCardsConnectionSerializer extends JsonSerializer<GraphQLDiscoveryCardsConnection> {
  static {
    FbSerializerProvider.registerSerializer(GraphQLDiscoveryCardsConnection.class, new GraphQLDiscoveryCardsConnectionSerializer());
  }

  @Override
  public final void serialize(GraphQLDiscoveryCardsConnection model, JsonGenerator jsonGen, SerializerProvider provider)
      throws IOException {
    // The provider is handed to the helper before anything is written, including in the null case.
    AutoGenJsonHelper.initProvider(provider);
    // Writes a null and stops, so no empty object is emitted for a missing model.
    if (model == null) {
      jsonGen.writeNull();
      return;
    }
    jsonGen.writeStartObject();
    // The key must stay nodes to match the deserializer's table, or a written model would not read
    // back.
    AutoGenJsonHelper.writeField(jsonGen, provider, "nodes", model.getNodes());
    jsonGen.writeEndObject();
  }
}

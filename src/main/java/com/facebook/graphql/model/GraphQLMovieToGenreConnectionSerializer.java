/*
 * Writes a GraphQLMovieToGenreConnection as JSON with a single nodes property, using an instance
 * registered with FbSerializerProvider when the class loads; serialize delegates to write, which
 * hands the fields to writeFields.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class GraphQLMovieToGenreConnectionSerializer extends JsonSerializer<GraphQLMovieToGenreConnection> {

  static {
    // One registered instance is shared by all serializations; this works because the class keeps
    // no state.
    FbSerializerProvider.registerSerializer(GraphQLMovieToGenreConnection.class, new GraphQLMovieToGenreConnectionSerializer());
  }

  @Override
  public final void serialize(GraphQLMovieToGenreConnection value, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    write(value, jsonGenerator, provider);
  }

  /**
   * Writes a null model through the generator's null path; otherwise it brackets the fields in an
   * object.
   */
  private static void write(GraphQLMovieToGenreConnection model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    AutoGenJsonHelper.initSerializerProvider(serializerProvider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    writeFields(model, jsonGenerator, serializerProvider);
    jsonGenerator.writeEndObject();
  }

  private static void writeFields(GraphQLMovieToGenreConnection model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // getNodes never returns null, so writeField always receives a list, empty when the model has
    // none; the name must match the JsonProperty on the model.
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "nodes", model.getNodes());
  }
}

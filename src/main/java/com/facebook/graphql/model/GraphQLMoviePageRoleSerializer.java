/*
 * Turns a GraphQLMoviePageRole into JSON. A static block registers one instance with
 * FbSerializerProvider when the class loads, serialize hands off to write, write handles null and
 * opens and closes the object, and writeFields emits the six properties through AutoGenJsonHelper.
 * Values come from the model's getters, so a buffer-backed model is decoded lazily during
 * serialization and the three list getters hand over empty lists rather than null.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class GraphQLMoviePageRoleSerializer extends JsonSerializer<GraphQLMoviePageRole> {

  static {
    // Runs once when the class is initialised, so the registration happens only after something
    // loads this class.
    FbSerializerProvider.registerSerializer(GraphQLMoviePageRole.class, new GraphQLMoviePageRoleSerializer());
  }

  @Override
  public final void serialize(GraphQLMoviePageRole value, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    write(value, jsonGenerator, provider);
  }

  /**
   * A null model is written through the generator's null path instead of as an object.
   */
  private static void write(GraphQLMoviePageRole model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    // Runs before the null check, so even a null model goes through an initialised provider.
    AutoGenJsonHelper.initSerializerProvider(serializerProvider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    writeFields(model, jsonGenerator, serializerProvider);
    jsonGenerator.writeEndObject();
  }

  /**
   * Field names here must match the JSON property names on the model so that output can be read
   * back.
   */
  private static void writeFields(GraphQLMoviePageRole model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "directors", model.getDirectors());
    AutoGenJsonHelper.writeField(jsonGenerator, "id", model.getId());
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "movie_genres", model.getMovieGenres());
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "music_contributors", model.getMusicContributors());
    AutoGenJsonHelper.writeField(jsonGenerator, "url", model.getUrlString());
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "writers", model.getWriters());
  }
}

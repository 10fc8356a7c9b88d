/*
 * Writes a TV genre page role to JSON as an object with string fields id and url, or as JSON null
 * for a null role. A static block registers one instance with FbSerializerProvider for
 * GraphQLTvGenrePageRole when the class loads.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class GraphQLTvGenrePageRoleSerializer extends JsonSerializer<GraphQLTvGenrePageRole>
{
  static
  {
    FbSerializerProvider.registerSerializer(GraphQLTvGenrePageRole.class, new GraphQLTvGenrePageRoleSerializer());
  }

  public final void serialize(GraphQLTvGenrePageRole value, JsonGenerator jsonGen, SerializerProvider provider)
    throws IOException {
    writeRole(value, jsonGen, provider);
  }

  private static void writeRole(GraphQLTvGenrePageRole role, JsonGenerator jsonGen, SerializerProvider provider)
    throws IOException
  {
    // Runs before the null check, so the provider is initialised even when the role is null.
    AutoGenJsonHelper.initProvider(provider);

    if (role == null) {
      jsonGen.writeNull();
      return;
    }

    jsonGen.writeStartObject();

    writeRoleFields(role, jsonGen);

    jsonGen.writeEndObject();
  }

  private static void writeRoleFields(GraphQLTvGenrePageRole role, JsonGenerator jsonGen)
    throws IOException
  {
    // Values come from the getters, so a role loaded from a flatbuffer writes its decoded strings.
    AutoGenJsonHelper.writeStringField(jsonGen, "id", role.getId());
    AutoGenJsonHelper.writeStringField(jsonGen, "url", role.getUrlString());
  }
}

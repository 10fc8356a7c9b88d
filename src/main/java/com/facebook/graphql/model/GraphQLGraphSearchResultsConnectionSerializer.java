/*
 * Turns a search-results connection into one JSON object for Jackson, and registers itself with
 * FbSerializerProvider when the class loads. serialize hands off to serializeConnection, which
 * writes JSON null for a null connection; otherwise it opens an object, lets serializeFields write
 * the fields in a fixed order, and closes the object.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class GraphQLGraphSearchResultsConnectionSerializer extends JsonSerializer<GraphQLGraphSearchResultsConnection>
{
  static
  {
    // Runs once, when the class loads, so an instance is registered before it is ever asked to
    // serialize a connection.
    FbSerializerProvider.registerSerializer(GraphQLGraphSearchResultsConnection.class, new GraphQLGraphSearchResultsConnectionSerializer());
  }

  public final void serialize(GraphQLGraphSearchResultsConnection connection, JsonGenerator generator, SerializerProvider provider) throws IOException
  {
    serializeConnection(connection, generator, provider);
  }

  private static void serializeConnection(GraphQLGraphSearchResultsConnection connection, JsonGenerator generator, SerializerProvider provider) throws IOException
  {
    AutoGenJsonHelper.prepareProvider(provider);
    // A null connection becomes a plain JSON null, with no braces and no fields.
    if (connection == null)
    {
      generator.writeNull();
      return;
    }
    generator.writeStartObject();
    serializeFields(connection, generator, provider);
    generator.writeEndObject();
  }

  private static void serializeFields(GraphQLGraphSearchResultsConnection connection, JsonGenerator generator, SerializerProvider provider) throws IOException
  {
    AutoGenJsonHelper.writeListField(generator, provider, "EventNodes", connection.getEventNodes());
    AutoGenJsonHelper.writeListField(generator, provider, "FriendNodes", connection.getFriendNodes());
    AutoGenJsonHelper.writeListField(generator, provider, "PhotoNodes", connection.getPhotoNodes());
    AutoGenJsonHelper.writeListField(generator, provider, "StoryNodes", connection.getStoryNodes());
    // count comes from an int getter, so this field is always written, boxed to Integer.
    AutoGenJsonHelper.writeIntegerField(generator, "count", Integer.valueOf(connection.getCount()));
    AutoGenJsonHelper.writeListField(generator, provider, "edges", connection.getEdges());
    AutoGenJsonHelper.writeListField(generator, provider, "nodes", connection.getNodes());
    // page_info is written last, as a nested object rather than a list.
    AutoGenJsonHelper.writeObjectField(generator, provider, "page_info", connection.getPageInfo());
  }
}

/*
 * Writes a topic to JSON as an object with string fields id, name, tag and url, plus its object
 * type under "__type__". A null topic is written as JSON null. A static block registers one
 * instance with FbSerializerProvider for GraphQLTopic when the class loads.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class GraphQLTopicSerializer extends JsonSerializer<GraphQLTopic> {
  static
  {
    FbSerializerProvider.registerSerializer(GraphQLTopic.class, new GraphQLTopicSerializer());
  }

  @Override
  public final void serialize(
      GraphQLTopic value,
      JsonGenerator jsonGen,
      SerializerProvider provider) throws IOException {
    writeTopic(value, jsonGen, provider);
  }

  private static void writeTopic(
      GraphQLTopic topic,
      JsonGenerator jsonGen,
      SerializerProvider provider) throws IOException {
    // Runs before the null check, so the provider is initialised even when the topic is null.
    AutoGenJsonHelper.initProvider(provider);

    if (topic == null) {
      jsonGen.writeNull();
      return;
    }

    jsonGen.writeStartObject();

    writeTopicFields(topic, jsonGen, provider);

    jsonGen.writeEndObject();
  }

  private static void writeTopicFields(
      GraphQLTopic topic,
      JsonGenerator jsonGen,
      SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.writeStringField(jsonGen, "id", topic.getId());
    AutoGenJsonHelper.writeStringField(jsonGen, "name", topic.getName());
    AutoGenJsonHelper.writeStringField(jsonGen, "tag", topic.getTag());
    // The JSON key is "url" while the value comes from getUrlString.
    AutoGenJsonHelper.writeStringField(jsonGen, "url", topic.getUrlString());
    // Unlike the string fields, the type is written as an object through the provider.
    AutoGenJsonHelper.writeObjectField(jsonGen, provider, "__type__", topic.getObjectType());
  }
}

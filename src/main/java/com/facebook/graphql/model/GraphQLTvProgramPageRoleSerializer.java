/*
 * Writes a GraphQLTvProgramPageRole as a JSON object and registers itself with
 * FbSerializerProvider when the class is loaded. serialize hands off to serializeValue. That
 * method prepares the provider, writes JSON null for a null model, and otherwise wraps
 * serializeFields in start and end object markers.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class GraphQLTvProgramPageRoleSerializer extends JsonSerializer<GraphQLTvProgramPageRole> {

    static {
        // Runs once when the class is loaded, so this serializer is registered only after
        // something first touches the class.
        FbSerializerProvider.registerSerializer(GraphQLTvProgramPageRole.class, new GraphQLTvProgramPageRoleSerializer());
    }

    public final void serialize(GraphQLTvProgramPageRole value, JsonGenerator jsonGenerator, SerializerProvider serializerProvider)
            throws IOException, JsonProcessingException {
        serializeValue(value, jsonGenerator, serializerProvider);
    }

    private static void serializeValue(GraphQLTvProgramPageRole graphQLTvProgramPageRole, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        AutoGenJsonHelper.prepareProvider(serializerProvider);
        if (graphQLTvProgramPageRole == null) {
            jsonGenerator.writeNull();
            return;
        }
        jsonGenerator.writeStartObject();
        serializeFields(graphQLTvProgramPageRole, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }


    private static void serializeFields(GraphQLTvProgramPageRole graphQLTvProgramPageRole, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Each value is read through the model's getters, so buffer-backed values are loaded
        // first. Creators is never null here and is written as a list even when empty. The keys
        // match the JSON property names on the model fields.
        AutoGenJsonHelper.writeListField(jsonGenerator, serializerProvider, "creators", graphQLTvProgramPageRole.getCreators());
        AutoGenJsonHelper.writeStringField(jsonGenerator, "id", graphQLTvProgramPageRole.getId());
        AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "tv_program_genres", graphQLTvProgramPageRole.getTvProgramGenres());
        AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "tv_program_writers", graphQLTvProgramPageRole.getTvProgramWriters());
        AutoGenJsonHelper.writeStringField(jsonGenerator, "url", graphQLTvProgramPageRole.getUrlString());
    }
}

/*
 * Writes a GraphQLTvProgramToGenreConnection as a JSON object, registering itself with
 * FbSerializerProvider when the class is loaded. serialize delegates to serializeValue. That
 * method prepares the provider, emits JSON null for a null connection, and otherwise wraps
 * serializeFields in object markers.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class GraphQLTvProgramToGenreConnectionSerializer extends JsonSerializer<GraphQLTvProgramToGenreConnection> {

    static {
        // Registration happens only once this class has been loaded.
        FbSerializerProvider.registerSerializer(GraphQLTvProgramToGenreConnection.class, new GraphQLTvProgramToGenreConnectionSerializer());
    }

    public final void serialize(GraphQLTvProgramToGenreConnection value, JsonGenerator jsonGenerator, SerializerProvider serializerProvider)
            throws IOException, JsonProcessingException {
        serializeValue(value, jsonGenerator, serializerProvider);
    }

    private static void serializeValue(GraphQLTvProgramToGenreConnection graphQLTvProgramToGenreConnection, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        AutoGenJsonHelper.prepareProvider(serializerProvider);
        if (graphQLTvProgramToGenreConnection == null) {
            jsonGenerator.writeNull();
            return;
        }
        jsonGenerator.writeStartObject();
        serializeFields(graphQLTvProgramToGenreConnection, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }


    private static void serializeFields(GraphQLTvProgramToGenreConnection graphQLTvProgramToGenreConnection, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // The only key is nodes. getNodes loads buffer-backed nodes first and never returns null,
        // so an empty connection writes an empty list.
        AutoGenJsonHelper.writeListField(jsonGenerator, serializerProvider, "nodes", graphQLTvProgramToGenreConnection.getNodes());
    }
}

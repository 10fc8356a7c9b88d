/*
 * Writes a GraphQLTvProgramToWriterConnection as a JSON object and registers itself with
 * FbSerializerProvider at class load. serialize delegates to serializeValue. That method prepares
 * the provider, writes JSON null for a null connection, and otherwise brackets serializeFields
 * with start and end object markers.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class GraphQLTvProgramToWriterConnectionSerializer extends JsonSerializer<GraphQLTvProgramToWriterConnection> {

    static {
        // Registration takes effect only after this class has been loaded.
        FbSerializerProvider.registerSerializer(GraphQLTvProgramToWriterConnection.class, new GraphQLTvProgramToWriterConnectionSerializer());
    }

    public final void serialize(GraphQLTvProgramToWriterConnection value, JsonGenerator jsonGenerator, SerializerProvider serializerProvider)
            throws IOException, JsonProcessingException {
        serializeValue(value, jsonGenerator, serializerProvider);
    }

    private static void serializeValue(GraphQLTvProgramToWriterConnection graphQLTvProgramToWriterConnection, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        AutoGenJsonHelper.prepareProvider(serializerProvider);
        if (graphQLTvProgramToWriterConnection == null) {
            jsonGenerator.writeNull();
            return;
        }
        jsonGenerator.writeStartObject();
        serializeFields(graphQLTvProgramToWriterConnection, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }


    private static void serializeFields(GraphQLTvProgramToWriterConnection graphQLTvProgramToWriterConnection, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Nodes is the only key written. getNodes reads any buffer-backed nodes first and never
        // returns null, so an empty connection produces an empty list.
        AutoGenJsonHelper.writeListField(jsonGenerator, serializerProvider, "nodes", graphQLTvProgramToWriterConnection.getNodes());
    }
}

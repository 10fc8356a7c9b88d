/*
 * Converts an inline activity model to JSON. A static block registers one instance with
 * FbSerializerProvider when the class loads. serialize hands off to writeModel, which checks the
 * provider and then writes either a JSON null or an object whose body writeFields fills with id,
 * EventObject and taggable_activity_icon.
 */
package com.facebook.places.graphql;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Writes an inline activity model as a JSON object with the same keys the deserializer reads.
 */
public class PlacesGraphQLModels_CheckinEventModel_NodeModel_InlineActivityModelSerializer extends JsonSerializer<PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel> {
    static {
        // Registers an instance with FbSerializerProvider when this class is first loaded.
        FbSerializerProvider.registerSerializer(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel.class, new PlacesGraphQLModels_CheckinEventModel_NodeModel_InlineActivityModelSerializer());
    }

    public final void serialize(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        writeModel(model, jsonGenerator, serializerProvider);
    }

    /**
     * checkProvider runs before the null test, so the provider is checked even when the model is
     * null.
     */
    private static void writeModel(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        AutoGenJsonHelper.checkProvider(serializerProvider);
        // A null model becomes the JSON literal null, not an empty object, so no keys are written.
        if (model == null) {
            jsonGenerator.writeNull();
            return;
        }
        // writeFields must run between these start and end calls, or its fields would land outside
        // any object.
        jsonGenerator.writeStartObject();
        writeFields(model, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void writeFields(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // These keys must match the deserializer's map exactly, including the capitalized
        // "EventObject".
        AutoGenJsonHelper.writeStringField(jsonGenerator, "id", model.id);
        // The nested models are written through writeObjectField, which also receives the
        // provider, while id goes through the plain string writer.
        AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "EventObject", model.eventObject);
        AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "taggable_activity_icon", model.taggableActivityIcon);
    }
}

/*
 * Writes the node model as a JSON object with the keys id, name and inline_activity, the same keys
 * the matching deserializer reads. Its static initializer registers one instance with
 * FbSerializerProvider. serialize delegates to writeModel, which emits a JSON null for a null
 * model and otherwise wraps writeFields between the object's start and end.
 */
package com.facebook.places.graphql;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class PlacesGraphQLModels_CheckinEventModel_NodeModelSerializer extends JsonSerializer<PlacesGraphQLModels$CheckinEventModel$NodeModel> {
    static {
        FbSerializerProvider.registerSerializer(PlacesGraphQLModels$CheckinEventModel$NodeModel.class, new PlacesGraphQLModels_CheckinEventModel_NodeModelSerializer());
    }

    public final void serialize(PlacesGraphQLModels$CheckinEventModel$NodeModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        writeModel(model, jsonGenerator, serializerProvider);
    }

    private static void writeModel(PlacesGraphQLModels$CheckinEventModel$NodeModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // The provider is checked before the null case, so even a null model goes through this
        // check.
        AutoGenJsonHelper.checkProvider(serializerProvider);
        if (model == null) {
            jsonGenerator.writeNull();
            return;
        }
        // Start and end must bracket writeFields, or the generator is left with an open object.
        jsonGenerator.writeStartObject();
        writeFields(model, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void writeFields(PlacesGraphQLModels$CheckinEventModel$NodeModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Fields are read directly through package access; inline_activity goes through
        // writeObjectField with the provider, unlike the two strings.
        AutoGenJsonHelper.writeStringField(jsonGenerator, "id", model.id);
        AutoGenJsonHelper.writeStringField(jsonGenerator, "name", model.name);
        AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "inline_activity", model.inlineActivity);
    }
}

/*
 * Turns an event-object model into JSON and registers itself with FbSerializerProvider for that
 * model class when the class loads. serialize hands off to writeModel, which checks the provider,
 * writes a JSON null for a null model, and otherwise wraps writeFields in object start and end
 * markers. writeFields emits four keys in a fixed order, giving output shaped like {"__type__":
 * ..., "id": ..., "url": ..., "name": ...}.
 */
package com.facebook.places.graphql;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class PlacesGraphQLModels_CheckinEventModel_NodeModel_InlineActivityModel_EventObjectModelSerializer extends JsonSerializer<PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$EventObjectModel> {
    static {
        // Registration runs once, in the static initializer, so the provider only knows this
        // serializer after the class has been loaded.
        FbSerializerProvider.registerSerializer(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$EventObjectModel.class, new PlacesGraphQLModels_CheckinEventModel_NodeModel_InlineActivityModel_EventObjectModelSerializer());
    }

    public final void serialize(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$EventObjectModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        writeModel(model, jsonGenerator, serializerProvider);
    }

    private static void writeModel(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$EventObjectModel eventObjectModel, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // The provider check comes before the null test, so it runs even when only a null is
        // written.
        AutoGenJsonHelper.checkProvider(serializerProvider);
        if (eventObjectModel == null) {
            jsonGenerator.writeNull();
            return;
        }
        jsonGenerator.writeStartObject();
        writeFields(eventObjectModel, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void writeFields(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$EventObjectModel eventObjectModel, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // The type is an object value, so it goes through writeObjectField with the provider,
        // while the other three fields pass plain values to writeField.
        AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "__type__", eventObjectModel.graphqlObjectType);
        AutoGenJsonHelper.writeField(jsonGenerator, "id", eventObjectModel.id);
        AutoGenJsonHelper.writeField(jsonGenerator, "url", eventObjectModel.url);
        AutoGenJsonHelper.writeField(jsonGenerator, "name", eventObjectModel.name);
    }
}

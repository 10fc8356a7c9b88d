/*
 * Writes an ImageModel as JSON: serialize hands off to writeModel, which checks the provider,
 * writes JSON null for a null model, and otherwise wraps the output of writeFields in one object
 * whose only key is "uri".
 */
package com.facebook.places.graphql;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Serializer for ImageModel, registered with the shared provider when this class is loaded.
 */
public class PlacesGraphQLModels_CheckinEventModel_NodeModel_InlineActivityModel_TaggableActivityIconModel_ImageModelSerializer extends JsonSerializer<PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel$ImageModel> {
    static {
        // The serializer keeps no instance fields, so this one instance can serve every call.
        FbSerializerProvider.registerSerializer(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel$ImageModel.class, new PlacesGraphQLModels_CheckinEventModel_NodeModel_InlineActivityModel_TaggableActivityIconModel_ImageModelSerializer());
    }

    public final void serialize(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel$ImageModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        writeModel(model, jsonGenerator, serializerProvider);
    }

    private static void writeModel(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel$ImageModel imageModel, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // The check runs before the null test, so it applies even when only null is written.
        AutoGenJsonHelper.checkProvider(serializerProvider);
        // A null model takes this branch and writes no fields.
        if (imageModel == null) {
            jsonGenerator.writeNull();
            return;
        }
        // Start and end must stay paired around writeFields so the generator is left with the
        // object closed.
        jsonGenerator.writeStartObject();
        // Only "uri" is written, a plain value, so no provider is passed down.
        writeFields(imageModel, jsonGenerator);
        jsonGenerator.writeEndObject();
    }

    private static void writeFields(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel$ImageModel imageModel, JsonGenerator jsonGenerator) throws IOException {
        // This key matches the one the ImageModel deserializer maps back to the model's "uri"
        // field.
        AutoGenJsonHelper.writeField(jsonGenerator, "uri", imageModel.uri);
    }
}

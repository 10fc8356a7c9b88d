/*
 * Writes the taggable-activity-icon model as a JSON object holding one key, "image", and registers
 * itself with FbSerializerProvider when the class loads. serialize passes straight to writeModel,
 * which checks the provider, emits a JSON null for a null model, and otherwise brackets
 * writeFields with object start and end markers, so a present model yields {"image": ...}.
 */
package com.facebook.places.graphql;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class PlacesGraphQLModels_CheckinEventModel_NodeModel_InlineActivityModel_TaggableActivityIconModelSerializer extends JsonSerializer<PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel> {
    static {
        FbSerializerProvider.registerSerializer(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel.class, new PlacesGraphQLModels_CheckinEventModel_NodeModel_InlineActivityModel_TaggableActivityIconModelSerializer());
    }

    public final void serialize(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        writeModel(model, jsonGenerator, serializerProvider);
    }

    private static void writeModel(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel taggableActivityIconModel, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        AutoGenJsonHelper.checkProvider(serializerProvider);
        // A null model becomes a JSON null value rather than an empty object, and writeFields is
        // never reached.
        if (taggableActivityIconModel == null) {
            jsonGenerator.writeNull();
            return;
        }
        jsonGenerator.writeStartObject();
        writeFields(taggableActivityIconModel, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void writeFields(PlacesGraphQLModels$CheckinEventModel$NodeModel$InlineActivityModel$TaggableActivityIconModel taggableActivityIconModel, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // The image is a nested model, so it is written through writeObjectField with the provider
        // rather than as a plain value.
        AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "image", taggableActivityIconModel.image);
    }
}

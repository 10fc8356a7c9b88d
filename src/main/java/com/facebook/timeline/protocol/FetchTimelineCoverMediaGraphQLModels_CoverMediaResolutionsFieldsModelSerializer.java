/*
 * Writes a cover media resolutions model as a JSON object and registers itself with
 * FbSerializerProvider when the class loads. serialize passes straight to writeModel, which
 * prepares the provider, writes null for a missing model and otherwise puts the fields between
 * start and end object markers.
 */
package com.facebook.timeline.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class FetchTimelineCoverMediaGraphQLModels_CoverMediaResolutionsFieldsModelSerializer extends JsonSerializer<FetchTimelineCoverMediaGraphQLModels$CoverMediaResolutionsFieldsModel> {
    static {
        FbSerializerProvider.register(FetchTimelineCoverMediaGraphQLModels$CoverMediaResolutionsFieldsModel.class, new FetchTimelineCoverMediaGraphQLModels_CoverMediaResolutionsFieldsModelSerializer());
    }

    /**
     * Jackson calls this for the registered model type; it adds nothing beyond writeModel.
     */
    public final void serialize(FetchTimelineCoverMediaGraphQLModels$CoverMediaResolutionsFieldsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        FetchTimelineCoverMediaGraphQLModels_CoverMediaResolutionsFieldsModelSerializer.writeModel(model, jsonGenerator, serializerProvider);
    }

    private static void writeModel(FetchTimelineCoverMediaGraphQLModels$CoverMediaResolutionsFieldsModel fetchTimelineCoverMediaGraphQLModels$CoverMediaResolutionsFieldsModel, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // The provider is prepared before the null check, so this step happens even when only null
        // is written.
        AutoGenJsonHelper.prepareProvider(serializerProvider);
        // A null model is written as a JSON null and nothing else.
        if (fetchTimelineCoverMediaGraphQLModels$CoverMediaResolutionsFieldsModel == null) {
            jsonGenerator.writeNull();
            return;
        }
        jsonGenerator.writeStartObject();
        // writeFields writes only name and value pairs; the object braces around them come from
        // this method.
        FetchTimelineCoverMediaGraphQLModels_CoverMediaResolutionsFieldsModelSerializer.writeFields(fetchTimelineCoverMediaGraphQLModels$CoverMediaResolutionsFieldsModel, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void writeFields(FetchTimelineCoverMediaGraphQLModels$CoverMediaResolutionsFieldsModel fetchTimelineCoverMediaGraphQLModels$CoverMediaResolutionsFieldsModel, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Writes "__type__" then "image_high_res", the same JSON names the matching deserializer
        // maps to graphqlObjectType and imageHighRes, so the output can be read back into the same
        // fields.
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "__type__", fetchTimelineCoverMediaGraphQLModels$CoverMediaResolutionsFieldsModel.graphqlObjectType);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "image_high_res", fetchTimelineCoverMediaGraphQLModels$CoverMediaResolutionsFieldsModel.imageHighRes);
    }
}

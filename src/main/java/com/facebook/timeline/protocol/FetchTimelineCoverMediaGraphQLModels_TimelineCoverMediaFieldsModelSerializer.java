/*
 * Writes a cover media fields model out as one JSON object for Jackson. serialize hands the model
 * to writeModel, which readies the provider, writes a bare null for a null model, and otherwise
 * opens an object, lets writeFields emit ten keys from __type__ to timeline_media_tags, then
 * closes it. The same ten keys appear in the matching deserializer's field map, which is what lets
 * a written model be read back.
 */
package com.facebook.timeline.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class FetchTimelineCoverMediaGraphQLModels_TimelineCoverMediaFieldsModelSerializer extends JsonSerializer<FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel> {
    static {
        // Static registration makes this the provider's serializer for the model class once
        // loaded.
        FbSerializerProvider.register(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel.class, new FetchTimelineCoverMediaGraphQLModels_TimelineCoverMediaFieldsModelSerializer());
    }

    /**
     * The class keeps no per-call state, so the one instance registered in the static block can
     * serve every serialization.
     */
    public final void serialize(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        FetchTimelineCoverMediaGraphQLModels_TimelineCoverMediaFieldsModelSerializer.writeModel(model, jsonGenerator, serializerProvider);
    }

    private static void writeModel(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel fetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // The provider is prepared before the null check, so even a null model passes through it.
        AutoGenJsonHelper.prepareProvider(serializerProvider);
        // A null model is written as a JSON null and nothing else.
        if (fetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel == null) {
            jsonGenerator.writeNull();
            return;
        }
        // The start and end calls must stay paired around writeFields; if writeFields throws an
        // IOException, the end call is skipped and the object is left open.
        jsonGenerator.writeStartObject();
        FetchTimelineCoverMediaGraphQLModels_TimelineCoverMediaFieldsModelSerializer.writeFields(fetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    /**
     * Key names and order must stay aligned with the deserializer map so a written model reads
     * back into the same fields.
     */
    private static void writeFields(FetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel fetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Keys are emitted in the order of these calls, so __type__ is the first key of each
        // object written here.
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "__type__", fetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel.graphqlObjectType);
        // The id goes through the simple-field writer, while every other field uses the
        // provider-aware writer.
        AutoGenJsonHelper.writeSimpleField(jsonGenerator, "id", fetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel.id);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "image_high_res", fetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel.imageHighRes);
        // Each image size has its own key, so image, image_tiny, image_low, image_medium and
        // image_high appear as separate JSON fields.
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "image", fetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel.image);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "image_tiny", fetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel.imageTiny);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "image_low", fetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel.imageLow);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "image_medium", fetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel.imageMedium);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "image_high", fetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel.imageHigh);
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "focus", fetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel.focus);
        // timeline_media_tags is the last key, written just before writeModel closes the object.
        AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "timeline_media_tags", fetchTimelineCoverMediaGraphQLModels$TimelineCoverMediaFieldsModel.timelineMediaTags);
    }
}

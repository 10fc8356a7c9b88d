/*
 * Writes the cover photo model as JSON, registering itself with the serializer provider when the
 * class loads. serialize delegates to serializeModel, which prepares the provider and writes null
 * for a null model. Otherwise it wraps the output of serializeFields between start and end object
 * markers. serializeFields emits id through writeField and image_lowres through writeObjectField
 * with the provider.
 */
package com.facebook.timeline.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class FetchTimelineHeaderGraphQLModels_UserTimelineFocusedCoverPhotoFieldsModel_PhotoModelSerializer extends JsonSerializer<FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel> {
    static {
        FbSerializerProvider.register(FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel.class, new FetchTimelineHeaderGraphQLModels_UserTimelineFocusedCoverPhotoFieldsModel_PhotoModelSerializer());
    }

    @Override
    public final void serialize(FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        serializeModel(model, jsonGenerator, serializerProvider);
    }

    private static void serializeModel(FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel fetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // Called first, so the provider is ready before any value, including a bare null, is
        // written.
        AutoGenJsonHelper.prepareProvider(serializerProvider);
        if (fetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel == null) {
            jsonGenerator.writeNull();
            return;
        }
        // Start and end markers must bracket serializeFields, since it writes only name and value
        // pairs, not the enclosing braces.
        jsonGenerator.writeStartObject();
        FetchTimelineHeaderGraphQLModels_UserTimelineFocusedCoverPhotoFieldsModel_PhotoModelSerializer.serializeFields(fetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void serializeFields(FetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel fetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        AutoGenJsonHelper.writeField(jsonGenerator, "id", fetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel.id);
        // The provider is passed because image_lowres goes to writeObjectField, which, unlike
        // writeField, takes the provider for the value it writes.
        AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "image_lowres", fetchTimelineHeaderGraphQLModels$UserTimelineFocusedCoverPhotoFieldsModel$PhotoModel.imageLowres);
    }
}

/*
 * Writes a PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel as one JSON object with five keys,
 * using the same snake_case names as its deserializer's table. It registers a shared instance with
 * FbSerializerProvider at class load, and a null model is written as a bare JSON null.
 */
package com.facebook.photos.data.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PhotosMetadataGraphQLModels_SimpleMediaFeedbackModelSerializer extends JsonSerializer<PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel> {
    static {
        FbSerializerProvider.register(PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel.class, new PhotosMetadataGraphQLModels_SimpleMediaFeedbackModelSerializer());
    }

    @Override
    public final void serialize(PhotosMetadataGraphQLModels$SimpleMediaFeedbackModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Reached only after the null check, so a null model never touches the provider.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        // Keys follow the JSON spelling, not the Java one: legacyApiPostId is written as
        // "legacy_api_post_id".
        AutoGenJsonHelper.writeField(generator, provider, "legacy_api_post_id", model.legacyApiPostId);
        AutoGenJsonHelper.writeField(generator, provider, "does_viewer_like", model.doesViewerLike);
        AutoGenJsonHelper.writeField(generator, provider, "likers", model.likers);
        AutoGenJsonHelper.writeField(generator, provider, "comments", model.comments);
        generator.writeEndObject();
    }
}

/*
 * Writes the creation story model as a JSON object with cache_id, id, legacy_api_story_id and
 * sponsored_data, in that order, or as JSON null when the model is null. The class registers
 * itself with FbSerializerProvider when it initializes.
 */
package com.facebook.photos.data.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_CreationStoryModelSerializer extends JsonSerializer<PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel> {
    static {
        FbSerializerProvider.register(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel.class, new PhotosMetadataGraphQLModels_MediaMetadataWithoutFeedbackModel_CreationStoryModelSerializer());
    }

    @Override
    public final void serialize(PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$CreationStoryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null story produces a bare null and skips prepareProvider.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Each of the four keys written here is one that the creation story deserializer's table
        // recognizes. sponsored_data is passed whole to writeField as a nested value.
        AutoGenJsonHelper.writeField(generator, provider, "cache_id", model.cacheId);
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        AutoGenJsonHelper.writeField(generator, provider, "legacy_api_story_id", model.legacyApiStoryId);
        AutoGenJsonHelper.writeField(generator, provider, "sponsored_data", model.sponsoredData);
        generator.writeEndObject();
    }
}

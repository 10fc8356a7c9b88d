/*
 * Writes a ContainerStoryModel as one JSON object with the keys "id", "cache_id",
 * "legacy_api_story_id" and "privacy_scope". A shared instance registers with FbSerializerProvider
 * when the class loads.
 */
package com.facebook.photos.data.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PhotosMetadataGraphQLModels_MediaPrivacyAndContainerStoryModel_ContainerStoryModelSerializer extends JsonSerializer<PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel> {
    static {
        FbSerializerProvider.register(PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel.class, new PhotosMetadataGraphQLModels_MediaPrivacyAndContainerStoryModel_ContainerStoryModelSerializer());
    }

    @Override
    public final void serialize(PhotosMetadataGraphQLModels$MediaPrivacyAndContainerStoryModel$ContainerStoryModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null story becomes a JSON null literal, and the method returns before any object is
        // opened.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "id", model.id);
        // Each Java field is written under its snake_case key, for example cacheId as "cache_id".
        // Changing a key here without changing the deserializer map breaks the round trip.
        AutoGenJsonHelper.writeField(generator, provider, "cache_id", model.cacheId);
        AutoGenJsonHelper.writeField(generator, provider, "legacy_api_story_id", model.legacyApiStoryId);
        AutoGenJsonHelper.writeField(generator, provider, "privacy_scope", model.privacyScope);
        // Must pair with the writeStartObject above.
        generator.writeEndObject();
    }
}
